/*
 * Wraps one SharedPreferences file whose name is held in a static field. Every call looks the file
 * up again by that name, so setName redirects all later reads and writes. put and get pick the
 * typed accessor from the runtime type of the value or of the default.
 */
package com.ixnorex.serviceopening.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类, 文件名由setName指定
 */
public class SPUtils {
    /**
     * Used until setName is called; changing the name does not move data already stored under the
     * old one.
     */
    private static String name = "share_data";

    public static void setName(String fileName) {
        name = fileName;
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据, 类型由object决定
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, including null, is stored as its String.valueOf text, so null
            // becomes "null" and can only be read back with a String default.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates memory at once and writes to disk in the background, without reporting a
        // failure.
        editor.apply();
    }

    /**
     * 读取数据, 类型由默认值决定
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The default decides the type; reading a key stored as a different type throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or unsupported default returns null without reading anything.
        return null;
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }
}
