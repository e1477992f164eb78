/*
 * Stand-in for com.bugtags.library.Bugtags (Bugtags crash-reporting SDK), written for this project
 * from the app's calls. It reports nothing anywhere: every call does nothing.
 */
package com.bugtags.library;

import android.app.Application;

public class Bugtags {

    public static final int BTGInvocationEventNone = 0;
    public static final int BTGInvocationEventBubble = 2;

    public static void start(String appKey, Application application, int invocationEvent, BugtagsOptions options) {
    }

    public static void setInvocationEvent(int invocationEvent) {
    }
}
