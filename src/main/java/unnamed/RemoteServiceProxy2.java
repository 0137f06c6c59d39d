/*
 * Client-side Binder proxy. A caller gets a request parcel already stamped with the interface
 * descriptor from newRequestParcel, writes its arguments, then passes the parcel and a transaction
 * code to transactAndRecycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy2 implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public RemoteServiceProxy2(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactAndRecycle(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply. The reply is otherwise
            // discarded, so this path returns no data.
            obtain.readException();
        } finally {
            // Both parcels are recycled even if transact throws, so the caller must not touch the
            // request parcel after this call.
            parcel.recycle();
            obtain.recycle();
        }
    }
}
