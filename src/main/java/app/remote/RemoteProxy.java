/*
 * Holds a remote binder and sends calls through it. transactRemote makes a blocking transaction
 * and hands back the reply, and asBinder exposes the same binder.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Play services' AIDL proxy base: sends calls over the remote binder.
 */
public final class RemoteProxy implements RemoteInterface, IInterface {
    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    public final Parcel transactRemote(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not reuse it after the
            // call.
            data.recycle();
        }

        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
