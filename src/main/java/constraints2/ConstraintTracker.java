/*
 * The base class for tracking a system condition and notifying ConstraintController listeners when
 * it changes. setState stores a new value under the lock and, only when it differs from the
 * current value, posts a ListenerNotifier to the main-thread executor with a copy of the
 * listeners. Subclasses implement readState, startTracking and stopTracking, and removeListener
 * stops tracking once the last listener is gone.
 */
package constraints2;

import android.content.Context;

import androidx.work.Logger;
import com.github.obnevio.simpleweather.concurrent.ListenerNotifier;
import constraints.ConstraintController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    /**
     * Guards both listeners and currentValue.
     */
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet<>();
    public Object currentValue;
    public final TaskExecutor taskExecutor;
    public final Context appContext;

    public ConstraintTracker(Context context,
                             TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void setState(Object newValue) {
        synchronized (lock) {
            // Null to null, or equal values, return early. Null to non-null, and non-null to null,
            // both fall through and notify.
            if (currentValue == newValue || (currentValue != null && currentValue.equals(newValue)))
                return;
            currentValue = newValue;
            // Listeners are notified with a snapshot taken under the lock.
            ArrayList<ConstraintController> listenersList = new ArrayList<>(listeners);
            taskExecutor.getMainThreadExecutor().execute(new ListenerNotifier(8, this, listenersList));
        }
    }

    public final void removeListener(ConstraintController controller) {
        synchronized (lock) {
            // Tracking stops only when this call actually removed a listener and left the set
            // empty; removing an unknown controller never stops it. stopTracking runs while the
            // lock is held.
            if (listeners.remove(controller) && listeners.isEmpty()) stopTracking();
        }
    }
}
