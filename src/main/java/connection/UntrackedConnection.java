package connection;

import android.content.ServiceConnection;

/**
 * A service connection of Play services' own (internal to the library): ConnectionTracker binds
 * connections of this type without recording them.
 */
public abstract class UntrackedConnection implements ServiceConnection {
}
