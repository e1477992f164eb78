/*
 * Stand-in for com.bugtags.library.BugtagsOptions (Bugtags crash-reporting SDK), written for this
 * project from the app's calls. The options are accepted and not used.
 */
package com.bugtags.library;

public class BugtagsOptions {

    public static class Builder {

        public Builder trackingLocation(boolean tracking) {
            return this;
        }

        public Builder trackingCrashLog(boolean tracking) {
            return this;
        }

        public Builder trackingConsoleLog(boolean tracking) {
            return this;
        }

        public Builder trackingUserSteps(boolean tracking) {
            return this;
        }

        public Builder crashWithScreenshot(boolean crashWithScreenshot) {
            return this;
        }

        public BugtagsOptions build() {
            return new BugtagsOptions();
        }
    }
}
