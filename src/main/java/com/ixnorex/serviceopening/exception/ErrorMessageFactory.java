/*
 * Static-only holder whose private constructor stops instantiation, so create is reached through
 * the class name.
 */
package com.ixnorex.serviceopening.exception;

import android.content.Context;

public class ErrorMessageFactory {
    private ErrorMessageFactory() {

    }
    public static String create(Context context, Exception exception) {
        return "";
    }
}
