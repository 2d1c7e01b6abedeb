// Stand-in for WorkManager (androidx.work): only its log tags.
package androidx.work;

public abstract class Logger {
    private static final int MAX_TAG_LENGTH = 23;

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
