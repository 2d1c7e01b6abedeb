package work;

import androidx.work.Logger;

/**
 * WorkManager's Logger under the name the constraint controllers use; it writes through
 * androidx.work.Logger.
 */
public final class ShapePath {
    private static final ShapePath INSTANCE = new ShapePath();

    public static ShapePath getInstance() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void log(String tag, String message, Throwable[] throwables) {
        Logger.get().debug(tag, message, throwables);
    }
}
