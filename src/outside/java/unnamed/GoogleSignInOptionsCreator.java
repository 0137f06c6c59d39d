/*
 * Rebuilds GoogleSignInOptions from a Parcel. It reads headed fields up to the end position
 * returned by SafeParcelReader.v and dispatches on each header's field id. Fields may arrive in
 * any order, and any field missing from the parcel keeps its default of null, 0 or false.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        ArrayList extensions = null;
        ArrayList scopes = null;
        Account account = null;
        String serverClientId = null;
        String hostedDomain = null;
        String logSessionId = null;
        int versionCode = 0;
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. For example,
            // 0x00070003 selects case 3, the account.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    scopes = SafeParcelReader.j(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.e(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    idTokenRequested = SafeParcelReader.l(parcel, header);
                    break;
                case 5:
                    serverAuthCodeRequested = SafeParcelReader.l(parcel, header);
                    break;
                case 6:
                    forceCodeForRefreshToken = SafeParcelReader.l(parcel, header);
                    break;
                case 7:
                    serverClientId = SafeParcelReader.f(parcel, header);
                    break;
                case '\b':
                    hostedDomain = SafeParcelReader.f(parcel, header);
                    break;
                case '\t':
                    extensions = SafeParcelReader.j(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case '\n':
                    logSessionId = SafeParcelReader.f(parcel, header);
                    break;
                // Id 0 and ids above 10 are passed to u together with their header.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // k is called with the end position once the loop has stopped.
        SafeParcelReader.k(parcel, end);
        // Extensions go through GoogleSignInOptions.e and are not passed to the constructor
        // directly.
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.e(extensions), logSessionId);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length.
        return new GoogleSignInOptions[i];
    }
}
