/*
 * Turns values into display strings, mapping null and the literal text "null" to an empty string,
 * and tests strings for being empty or "null".
 */
package com.ixnorex.serviceopening.utils;

import android.text.TextUtils;

public class SF {
    public static String sf(String string) {
        if (string == null || string.equals("null")) {
            return "";
        }
        return string;
    }

    public static String sf(int value) {
        return value + "";
    }

    public static String sf(float value) {
        return value + "";
    }

    public static String sf(double value) {
        return value + "";
    }

    /**
     * Numbers go through string concatenation; objects use toString, and null gives an empty
     * string.
     */
    public static String sf(Object object) {
        if (object == null) {
            return "";
        }
        return object.toString();
    }

    public static boolean isNotNull(String string){
        return !TextUtils.isEmpty(string) && !string.equals("null");
    }

    /**
     * isNull is the exact negation of isNotNull.
     */
    public static boolean isNull(String string){
        return TextUtils.isEmpty(string) || string.equals("null");
    }
}
