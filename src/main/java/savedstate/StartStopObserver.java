/*
 * Keeps a SavedStateRegistry's isAllowingSavingState flag in step with a lifecycle, setting it
 * when started and clearing it when stopped.
 */
package savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class StartStopObserver implements LifecycleEventObserver {
    public final SavedStateRegistry owner;

    public StartStopObserver(SavedStateRegistry registry) {
        this.owner = registry;
    }

    // Marks the registry as started on ON_START and as stopped on ON_STOP; other events are ignored.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateRegistry registry = owner;
        // Throws if the registry is null, before any event is checked.
        Intrinsics.checkNotNullParameter(registry, "this$0");
        boolean started;
        if (event == Lifecycle.Event.ON_START) {
            started = true;
        } else {
            if (event != Lifecycle.Event.ON_STOP) {
                // Any other event returns here, so the flag keeps whatever value the last start or
                // stop set.
                return;
            }
            started = false;
        }
        registry.isAllowingSavingState = started;
    }
}
