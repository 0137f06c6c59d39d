/*
 * Handles incoming binder transactions for a begin-sign-in result. For transaction code 1 it reads
 * a Status and a BeginSignInResult, checks that no data remains, and sets both on the task source
 * of the SignInRequest this object is. Any other code returns false, meaning unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public abstract class BeginSignInResultStub extends StatusCallbackBase {
    public BeginSignInResultStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
        BeginSignInResult result = (BeginSignInResult) ParcelUtils.createParcelable(parcel, BeginSignInResult.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        // The cast requires every concrete subclass to be a SignInRequest; any other subclass
        // fails here with a ClassCastException.
        ResultDispatch.setResult(status, result, ((SignInRequest) this).taskSource);
        return true;
    }
}
