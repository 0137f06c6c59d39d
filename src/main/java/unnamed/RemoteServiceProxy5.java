/*
 * A Binder client base class. obtainAndWriteInterfaceToken returns a request parcel that starts
 * with the descriptor, and the caller then writes its arguments. transactAndReadException sends
 * the parcel with flag 0, which is a synchronous call, and rethrows any exception written into the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy5 implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public RemoteServiceProxy5(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactAndReadException(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            // Both parcels are recycled even when the call throws, so the caller must not touch
            // the request afterwards. The reply is discarded, so any return values are never read.
            parcel.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
