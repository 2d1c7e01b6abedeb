// Stand-in for the Hilt Android runtime (hilt-android): tells its listeners when the retained scope ends.
package dagger.hilt.android.internal.lifecycle;

import android.os.Looper;

import dagger.hilt.android.ActivityRetainedLifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RetainedLifecycleImpl implements ActivityRetainedLifecycle {
    private final Set<OnClearedListener> listeners = new LinkedHashSet<>();
    private boolean onClearedDispatched = false;

    public RetainedLifecycleImpl() {
    }

    @Override
    public void addOnClearedListener(OnClearedListener listener) {
        checkMainThread();
        throwIfOnClearedDispatched();
        listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(OnClearedListener listener) {
        checkMainThread();
        throwIfOnClearedDispatched();
        listeners.remove(listener);
    }

    public void dispatchOnCleared() {
        checkMainThread();
        onClearedDispatched = true;
        for (OnClearedListener listener : listeners) listener.onCleared();
    }

    private void throwIfOnClearedDispatched() {
        if (onClearedDispatched) throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
    }

    private static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
