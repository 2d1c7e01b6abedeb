/*
 * Keeps track of Android service bindings so each one can be unbound later. getInstance gives one
 * shared tracker whose concurrent map holds each tracked ServiceConnection. bindService records
 * the connection before binding and drops it again if binding fails or throws. unbindService looks
 * the connection up, unbinds the stored value and removes the entry. Connections of type
 * UntrackedConnection skip the map and are bound or unbound directly. bindService also refuses to
 * bind when the target package is stopped.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {

    /**
     * Guards only the creation of sInstance in getInstance.
     */
    public static final Object sLock = new Object();

    public static volatile ConnectionTracker sInstance;

    /**
     * Raw map from a tracked ServiceConnection to the object actually handed to
     * context.bindService; bindService puts the connection in as both key and value.
     */
    public ConcurrentHashMap connections;

    /**
     * Double-checked locking on volatile sInstance. The map is created before sInstance is
     * published, so other threads never see a tracker with a null map.
     */
    public static ConnectionTracker getInstance() {
        Object lock = sLock;
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    ConnectionTracker tracker = new ConnectionTracker();
                    tracker.connections = new ConcurrentHashMap();
                    sInstance = tracker;
                }
            }
        }
        ConnectionTracker current = sInstance;
        // sInstance is always set once the block above runs, so this check cannot fail after the
        // first call.
        java.util.Objects.requireNonNull(current);
        return current;
    }

    /**
     * For a tracked connection the finally block removes the map entry on every path, including
     * both early returns. A second call finds no entry and falls through to a direct unbind whose
     * exception is ignored.
     */
    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ConcurrentHashMap connections = this.connections;
            if (connections.containsKey(serviceConnection)) {
                try {
                    // This is the value recorded first by putIfAbsent, which may be an earlier
                    // equal connection rather than the argument itself.
                    ServiceConnection boundConnection = (ServiceConnection) connections.get(serviceConnection);
                    try {
                        context.unbindService(boundConnection);
                        return;
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        return;
                    }
                } finally {
                    connections.remove(serviceConnection);
                }
            }
        }
        // Reached for an UntrackedConnection or a connection with no map entry; the same three
        // platform exceptions are swallowed.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    /**
     * Returns false without binding when the component's package is stopped. A package that cannot
     * be found does not block binding.
     */
    public final boolean bindService(Context context, String caller, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        boolean allowed = true;
        // An implicit intent has no component, so the stopped-package check is skipped and binding
        // goes ahead.
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // refuse packages that are in the stopped state
                if ((context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    allowed = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (!allowed) {
            return false;
        }
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ConcurrentHashMap connections = this.connections;
            // Records the connection before binding so unbindService can find it. Another equal but
            // not identical connection already present is only logged.
            Object existing = connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, caller, intent.getAction()));
            }
            try {
                // The executor overload of bindService exists only from API 29. Below that, or
                // when executor is null, the older overload is used and executor is ignored.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bound = context.bindService(intent, serviceConnection, flags);
                } else {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                }
                if (!bound) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // very object, so an equal connection recorded earlier by another call stays
                    // tracked.
                    connections.remove(serviceConnection, serviceConnection);
                }
                return bound;
            } catch (Throwable e) {
                // The same cleanup runs when binding throws; the exception is then rethrown
                // unchanged.
                connections.remove(serviceConnection, serviceConnection);
                throw e;
            }
        } else {
            // Connections of type UntrackedConnection are bound without being recorded in the map.
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                return context.bindService(intent, serviceConnection, flags);
            }
            return context.bindService(intent, flags, executor, serviceConnection);
        }
    }
}
