/*
 * Client side of a Binder interface. A call builds a request parcel headed by the interface
 * descriptor, fills it, then sends it with one of the two transact helpers. Both helpers recycle
 * the request parcel, so a caller must not touch it after sending.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder delegate, String descriptor) {
        this.binder = delegate;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel createRequestParcel() {
        Parcel _data = Parcel.obtain();
        _data.writeInterfaceToken(descriptor);
        return _data;
    }

    /**
     * The reply is only checked for a remote exception, then recycled together with the request.
     */
    public final void transactVoid(Parcel data, int txt) throws RemoteException {
        Parcel _reply = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call that waits for the reply.
            binder.transact(txt, data, _reply, 0);
            _reply.readException();
        } finally {
            data.recycle();
            _reply.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it; on a RuntimeException the reply is
     * recycled here before the exception is rethrown.
     */
    public final Parcel transactForReply(Parcel data, int txt) throws RemoteException {
        Parcel _reply = Parcel.obtain();
        try {
            binder.transact(txt, data, _reply, 0);
            _reply.readException();
        } catch (RuntimeException e) {
            _reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return _reply;
    }
}
