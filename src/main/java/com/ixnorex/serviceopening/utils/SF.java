package com.ixnorex.serviceopening.utils;

import android.text.TextUtils;

public class SF {
    public static String sf(String string) {
        String value = "";
        // The literal text "null" is treated like a null reference and becomes an empty string.
        if (string == null || string.equals("null")) {
            return value;
        }
        return string;
    }

    public static String sf(int string) {
        return string + "";
    }

    public static String sf(float string) {
        return string + "";
    }

    public static String sf(double string) {
        return string + "";
    }

    public static String sf(Object object) {
        if (object == null) {
            return "";
        }
        return object.toString();
    }

    public static boolean isNotNull(String string){
        // Null, empty and the text "null" all count as null here.
        return !TextUtils.isEmpty(string) && !string.equals("null");
    }

    public static boolean isNull(String string){
        return TextUtils.isEmpty(string) || string.equals("null");
    }
}
