package app.remote;

import android.os.IInterface;

/**
 * The interface a remote service offers through its binder.
 */
public interface RemoteInterface extends IInterface {
}
