// Stand-in for the Hilt Android runtime (hilt-android): a lifecycle that outlives configuration changes.
package dagger.hilt.android.lifecycle;

public interface RetainedLifecycle {
    void addOnClearedListener(OnClearedListener listener);

    void removeOnClearedListener(OnClearedListener listener);

    interface OnClearedListener {
        void onCleared();
    }
}
