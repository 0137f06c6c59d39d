/*
 * Builds a zaw from a Parcel by reading field headers until the parcel's data position reaches the
 * bound taken from SafeParcelReader.v, then hands all four collected values to the zaw
 * constructor. Fields never seen keep their defaults: 0 for both ints and null for the Account and
 * the GoogleSignInAccount.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zaw;

public final class AccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        int i = 0;
        int i2 = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id: ids 1 and 3 fill the
            // two ints, 2 and 4 the parcelable objects, and any other id takes the default branch.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.e(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    i2 = SafeParcelReader.q(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.e(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zaw(i, account, i2, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaw[i];
    }
}
