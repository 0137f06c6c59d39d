/*
 * Parcelable creator that rebuilds an OfferWalletObject. It reads header ints until the parcel
 * position reaches v and dispatches on the field id: 1 is an int, 2 and 3 are strings, 4 is a
 * CommonWalletObject read through its CREATOR, and other ids go to SafeParcelReader.u.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class OfferWalletObjectCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        CommonWalletObject commonWalletObject = null;
        int v = SafeParcelReader.v(parcel);
        int i = 0;
        // Fields may arrive in any order because each header is matched by id. Absent fields stay
        // null or 0, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.q(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 4:
                    commonWalletObject = SafeParcelReader.e(parcel, readInt, CommonWalletObject.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        // k receives the same end value v that bounded the loop.
        SafeParcelReader.k(parcel, v);
        return new OfferWalletObject(i, str, str2, commonWalletObject);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null slots for Parcelable array creation.
        return new OfferWalletObject[i];
    }
}
