/*
 * Base binder proxy that holds a remote IBinder and sends synchronous transactions, returning the
 * reply parcel to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterface implements IInterface {
    public final IBinder binder;

    public RemoteInterface(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * Sends the request with flag 0, a blocking two-way call, and rethrows any exception the
     * remote side wrote into the reply. The caller owns the returned reply and must recycle it.
     * The request is recycled in every case, and the reply only when a RuntimeException escapes.
     */
    public final Parcel transactForReply(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
