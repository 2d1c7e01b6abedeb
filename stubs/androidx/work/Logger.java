// Stand-in for WorkManager (androidx.work): its log tags and the logger that writes to logcat.
package androidx.work;

import android.util.Log;

public abstract class Logger {
    private static final int MAX_TAG_LENGTH = 23;
    private static Logger sLogger;

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    /** WorkManager's default minimum level is INFO, so debug lines are dropped unless set lower. */
    public static synchronized Logger get() {
        if (sLogger == null) sLogger = new LogcatLogger(Log.INFO);
        return sLogger;
    }

    public abstract void debug(String tag, String message, Throwable... throwables);

    public static class LogcatLogger extends Logger {
        private final int mLoggingLevel;

        public LogcatLogger(int loggingLevel) {
            mLoggingLevel = loggingLevel;
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables) {
            if (mLoggingLevel > Log.DEBUG) return;
            if (throwables != null && throwables.length >= 1) Log.d(tag, message, throwables[0]);
            else Log.d(tag, message);
        }
    }
}
