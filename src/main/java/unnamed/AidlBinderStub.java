/*
 * Binder base that registers itself under a descriptor and sends each incoming call from
 * onTransact to dispatchTransaction, which subclasses override; user codes must first pass the
 * descriptor check.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlBinderStub extends Binder implements IInterface {
    public AidlBinderStub(String descriptor) {
        // Lets same-process lookups by this descriptor get this object back directly.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Overridden by subclasses that handle the transactions
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is Binder's last user transaction code; higher system codes reach
        // dispatchTransaction only when Binder's own handling returns false.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller wrote a different descriptor, so such calls
            // never reach dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }
}
