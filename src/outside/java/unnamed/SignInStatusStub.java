/*
 * Binder stub that decodes incoming transactions by code. Codes 102 and 103 read one Status and
 * pass it to onSignOutStatus or onRevokeAccessStatus respectively. Any code not listed returns
 * false, so the binder reports the transaction as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInStatusStub extends StatusCallbackBase implements SignInStatusCallbacks {

    public SignInStatusStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 101:
                Object parcelableToWrite =
                        (GoogleSignInAccount) ParcelReader.createParcelable(data, GoogleSignInAccount.CREATOR);
                Object signInStatus = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                throw new UnsupportedOperationException();
            case 102:
                parcelableToWrite = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                // The parcel is read in the order it was written, with the Status first, before
                // the data is checked and handed to the callback.
                ParcelReader.enforceNoDataAvail(data);
                onSignOutStatus((Status) parcelableToWrite);
                break;
            case 103:
                parcelableToWrite = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onRevokeAccessStatus((Status) parcelableToWrite);
                break;
            default:
                return false;
        }
        // Only the handled codes reach this point; writeNoException marks the reply as successful
        // before true is returned.
        reply.writeNoException();
        return true;
    }
}
