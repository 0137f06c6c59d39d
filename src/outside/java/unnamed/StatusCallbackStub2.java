/*
 * Binder stub that receives one Status callback. Transaction code 1 reads an optional Status from
 * the parcel, requires the parcel to be fully consumed and delivers the status to the completion
 * source held by this object, which must be both a StatusStub and a ScopeHolder. Any other code
 * returns false.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class StatusCallbackStub2 extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is Binder's LAST_CALL_TRANSACTION. Higher codes are system transactions handled
        // by Binder first; lower ones must carry this interface's descriptor, which
        // enforceInterface checks.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The cast throws if this stub is not a StatusStub.
        StatusStub statusStub = (StatusStub) this;
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int helperValue = ParcelHelper.VALUE;
        Status status;
        // A leading int of 0 marks a null Status; any other value means a Status follows.
        if (parcel.readInt() == 0) {
            status = null;
        } else {
            status = creator.createFromParcel(parcel);
        }
        int dataAvail = parcel.dataAvail();
        // Leftover bytes mean the parcel layout does not match, so the call fails instead of
        // delivering a partly read status.
        if (dataAvail > 0) {
            throw new BadParcelableException(MessageFormatter2.format(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        ResultDispatch.deliverResult(status, null, ((ScopeHolder) statusStub).completionSource);
        return true;
    }
}
