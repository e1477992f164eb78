/*
 * Stand-in for com.d.a.b, the obfuscated name under which the older screens call the UMeng
 * analytics agent (com.umeng.analytics.MobclickAgent). Written for this project from those calls:
 * each one is handed on to the served MobclickAgent, told apart by argument type.
 */
package com.d.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class b {

    /** onPageStart */
    public static void a(String page) {
        MobclickAgent.onPageStart(page);
    }

    /** onPageEnd */
    public static void b(String page) {
        MobclickAgent.onPageEnd(page);
    }

    /** onResume */
    public static void b(Context context) {
        MobclickAgent.onResume(context);
    }

    /** onPause */
    public static void a(Context context) {
        MobclickAgent.onPause(context);
    }
}
