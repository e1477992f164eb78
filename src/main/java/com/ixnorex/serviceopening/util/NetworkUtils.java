/*
 * Both methods give the same answer: isConnected calls isNetworkAvailable, which delegates to
 * NetUtil.netIsConnected.
 */
package com.ixnorex.serviceopening.util;

import android.content.Context;

import com.ixnorex.serviceopening.utils.NetUtil;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetUtil.netIsConnected(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
