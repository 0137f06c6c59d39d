/*
 * Binder client proxy with two calls that marshal the same four arguments and differ only in
 * transaction code: 2 for fetchInfo and 3 for fetchStatus. Each call reads one strong binder from
 * the reply and wraps it as a RemoteObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelableServiceProxy extends BinderProxyBase {
    public ParcelableServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final RemoteObjectWrapper fetchInfo(ObjectWrapper wrapper, String str, int i, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        // The write order of wrapper, string, int and extra wrapper must match the order the
        // remote side reads them.
        ParcelHelper.writeObject(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeObject(data, extraWrapper);
        Parcel reply = transactAndReadReply(data, 2);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

    public final RemoteObjectWrapper fetchStatus(ObjectWrapper wrapper, String str, int i, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeObject(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeObject(data, extraWrapper);
        Parcel reply = transactAndReadReply(data, 3);
        RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
