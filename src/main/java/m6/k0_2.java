package m6;

import android.content.ServiceConnection;

/**
 * Play services' own service connection type (internal to the library): ConnectionTracker binds
 * connections of this type without recording them.
 */
public abstract class k0_2 implements ServiceConnection {
}
