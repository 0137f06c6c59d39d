/*
 * Parcelable creator that rebuilds a zak from a parcel. It reads tagged fields until the parcel
 * position reaches the end value returned by SafeParcelReader.v, then builds zak from an int, a
 * ConnectionResult and a zay. Fields that are absent from the parcel keep their defaults, 0 and
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zay;

public final class SignInResponseCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        ConnectionResult connectionResult = null;
        int i = 0;
        zay accountResponse = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The header's low 16 bits pick the field: 1 is the int, 2 the ConnectionResult and 3
            // the zay; any other id is passed to u.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.q(parcel, readInt);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.e(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountResponse = SafeParcelReader.e(parcel, readInt, zay.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        return new com.google.android.gms.signin.internal.zak(i, connectionResult, accountResponse);
    }

    /**
     * Returns an array of zak with length i.
     */
    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zak[i];
    }
}
