/*
 * Binder client proxy that sends a string array to a remote object as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy4 implements RemoteCallbackInterface {
    /**
     * Must be assigned before dispatch is called, because dispatch dereferences it directly.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void dispatch(String[] values) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            // The interface token is written first so the receiving side can check the descriptor
            // before it reads the array.
            parcel.writeInterfaceToken(RemoteCallbackInterface.DESCRIPTOR);
            parcel.writeStringArray(values);
            // flag 1 makes this a one-way call without a reply parcel
            remote.transact(1, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }
}
