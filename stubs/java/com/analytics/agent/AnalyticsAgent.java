/*
 * Stand-in for com.analytics.agent.AnalyticsAgent, another name under which the older screens call
 * the UMeng analytics agent. Written for this project from those calls: each one is handed on to
 * the served com.umeng.analytics.MobclickAgent.
 */
package com.analytics.agent;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsAgent {

    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
