package app.remote;

import android.os.Binder;
import android.os.IInterface;

/**
 * Play services' AIDL stub base: the binder side of a remote interface.
 */
public abstract class RemoteStub extends Binder implements RemoteInterface, IInterface {
    /**
     * Always 0; assigned once in the static initializer below.
     */
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
