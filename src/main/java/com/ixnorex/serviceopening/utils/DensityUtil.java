/*
 * Keeps the display density in a static field. Until initialize runs, dpTopixels multiplies by 1;
 * at density 3, 16dp gives 48.
 */
package com.ixnorex.serviceopening.utils;

import android.content.Context;

public class DensityUtil {
    private static float density = 1f;

    public static void initialize(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * dp转px
     */
    public static float dpTopixels(int dp) {
        return dp * density;
    }
}
