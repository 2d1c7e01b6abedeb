/*
 * A change callback paired with a filter that decides which sources to skip.
 */
package callback;

/**
 * Hears changes of a ChangeSource and may ignore some.
 */
public interface ChangeCallback {
    void onPreferenceChanged(ChangeSource source, boolean changed);

    boolean shouldIgnore(ChangeSource source);
}
