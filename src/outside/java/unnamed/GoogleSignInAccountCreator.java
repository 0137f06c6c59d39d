/*
 * Rebuilds a GoogleSignInAccount from a Parcel and creates typed arrays of it, as the
 * Parcelable.Creator contract requires. createFromParcel first obtains an end position. It then
 * reads one header int per field until the parcel's position reaches that end, routing each field
 * to a local by field number. Finally it passes all eleven locals to the GoogleSignInAccount
 * constructor.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iV = SafeParcelReader.v(parcel);
        String strF = null;
        String strF2 = null;
        String strF3 = null;
        String strF4 = null;
        Uri uri = null;
        String strF5 = null;
        String strF6 = null;
        ArrayList arrayListJ = null;
        String strF7 = null;
        String strF8 = null;
        long jS = 0;
        // The field number is the header's low 16 bits, taken by the char cast. For example,
        // header 0x00100008 selects case 8 and fills the long. A repeated number overwrites the
        // earlier value, and fields never seen stay null or 0.
        while (parcel.dataPosition() < iV) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 2:
                    strF = SafeParcelReader.f(parcel, i);
                    break;
                case 3:
                    strF2 = SafeParcelReader.f(parcel, i);
                    break;
                case 4:
                    strF3 = SafeParcelReader.f(parcel, i);
                    break;
                case 5:
                    strF4 = SafeParcelReader.f(parcel, i);
                    break;
                case 6:
                    uri = (Uri) SafeParcelReader.e(parcel, i, Uri.CREATOR);
                    break;
                case 7:
                    strF5 = SafeParcelReader.f(parcel, i);
                    break;
                case 8:
                    jS = SafeParcelReader.s(parcel, i);
                    break;
                case 9:
                    strF6 = SafeParcelReader.f(parcel, i);
                    break;
                case 10:
                    arrayListJ = SafeParcelReader.j(parcel, i, Scope.CREATOR);
                    break;
                case 11:
                    strF7 = SafeParcelReader.f(parcel, i);
                    break;
                case 12:
                    strF8 = SafeParcelReader.f(parcel, i);
                    break;
                // Numbers outside 2 to 12, including 1, are handed to SafeParcelReader.u instead
                // of being stored.
                default:
                    SafeParcelReader.u(parcel, i);
                    break;
            }
        }
        // Runs once the loop has reached the end position obtained before the loop, just before
        // the account is built.
        SafeParcelReader.k(parcel, iV);
        return new GoogleSignInAccount(strF, strF2, strF3, strF4, uri, strF5, jS, strF6, arrayListJ, strF7, strF8);
    }
}
