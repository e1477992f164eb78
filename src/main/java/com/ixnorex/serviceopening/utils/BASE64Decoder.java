/*
 * Encodes bytes as one line of Base64 text using Android's Base64 with NO_WRAP.
 */
package com.ixnorex.serviceopening.utils;

import android.util.Base64;

public class BASE64Decoder {

    /**
     * Base64编码, 不换行
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
