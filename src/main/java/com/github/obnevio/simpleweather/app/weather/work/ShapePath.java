package com.github.obnevio.simpleweather.app.weather.work;

import androidx.work.Logger;

/**
 * WorkManager's Logger under the name the constraint trackers use; it writes through
 * androidx.work.Logger.
 */
public final class ShapePath {
    private static final ShapePath INSTANCE = new ShapePath();

    public static ShapePath getInstance() {
        return INSTANCE;
    }

    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void logDebug(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
