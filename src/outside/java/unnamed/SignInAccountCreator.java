/*
 * Builds a SignInAccount from a Parcel by reading field headers up to the bound from
 * SafeParcelReader.v, then passes the two strings and the GoogleSignInAccount to the constructor;
 * newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Any field absent from the parcel keeps its initial value here.
        String str = "";
        GoogleSignInAccount googleSignInAccount = null;
        String str2 = str;
        int end = SafeParcelReader.v(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 4 fills the first constructor argument, 8 the third and 7 the account; any
            // other id, such as 1, takes the default branch.
            switch ((char) header) {
                case 4:
                    str = SafeParcelReader.f(parcel, header);
                    break;
                case 7:
                    googleSignInAccount = SafeParcelReader.e(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    str2 = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new SignInAccount(str, googleSignInAccount, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
