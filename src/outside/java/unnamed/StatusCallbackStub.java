/*
 * The base for a binder stub that handles transaction code 1. It reads a Status and then a
 * PendingIntent from the parcel and checks that nothing is left unread. It then passes both, with
 * the callback of SignInIntentCallbackStub, to ResultDispatch.deliver.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends StatusCallbackBase {
    public StatusCallbackStub(String str) {
        super(str);
    }

    @Override // unnamed.StatusCallbackBase
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Any other code returns false, reporting the transaction as not handled here.
        if (i != 1) {
            return false;
        }
        // The read order matters: the Status is read first, then the PendingIntent, matching the
        // order in which they were written.
        Status status = (Status) ParcelCodec.readParcelable(parcel, Status.CREATOR);
        PendingIntent pendingIntent = (PendingIntent) ParcelCodec.readParcelable(parcel, PendingIntent.CREATOR);
        ParcelCodec.checkFullyRead(parcel);
        // The cast requires every concrete subclass to be a SignInIntentCallbackStub, or
        // ClassCastException is thrown here.
        ResultDispatch.deliver(status, pendingIntent, ((SignInIntentCallbackStub) this).callback);
        return true;
    }
}
