/*
 * Binder stub that decodes incoming sign-in transactions by code. Each known code reads its typed
 * parcel arguments and then calls checkFullyRead on the data; only code 8 forwards its result to
 * onSignInResponse. Known codes write a no-exception reply and return true. Unknown codes return
 * false without writing a reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub extends AidlBinderStub implements SignInResponseCallback {
    public SignInCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Only codes 3, 4, 6, 7, 8 and 9 are handled; any other code falls to default.
        switch (code) {
            case 3:
                // Arguments are read in a fixed order, here the connection result first and then
                // the second object.
                ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readTyped(data, ConnectionResult.CREATOR);
                com.google.android.gms.signin.internal.zaa zaaResult = (com.google.android.gms.signin.internal.zaa) ParcelReader.readTyped(data,
                        com.google.android.gms.signin.internal.zaa.CREATOR);
                ParcelReader.checkFullyRead(data);
                break;
            case 4:
                Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                break;
            case 6:
                Status status2 = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                ParcelReader.checkFullyRead(data);
                break;
            case 7:
                Status status3 = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                // The status is read before the account, so the order of these two reads must
                // match the incoming data.
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTyped(data, GoogleSignInAccount.CREATOR);
                ParcelReader.checkFullyRead(data);
                break;
            case 8:
                com.google.android.gms.signin.internal.zak zakResult = (com.google.android.gms.signin.internal.zak) ParcelReader.readTyped(data,
                        com.google.android.gms.signin.internal.zak.CREATOR);
                ParcelReader.checkFullyRead(data);
                // The callback runs only after its argument has been read and checkFullyRead has
                // returned.
                onSignInResponse(zakResult);
                break;
            case 9:
                com.google.android.gms.signin.internal.zag zagResult = (com.google.android.gms.signin.internal.zag) ParcelReader.readTyped(data,
                        com.google.android.gms.signin.internal.zag.CREATOR);
                ParcelReader.checkFullyRead(data);
                break;
            default:
                // No reply is written for an unhandled code.
                return false;
        }
        // Reached only by handled codes whose reads finished without throwing.
        reply.writeNoException();
        return true;
    }
}
