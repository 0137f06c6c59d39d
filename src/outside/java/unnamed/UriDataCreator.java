/*
 * Builds a UriData from a parcel by reading int field headers until the position reaches an end
 * offset. Fields numbered 2 and 3 become the first and second values, and any other header goes to
 * a separate reader call. A field missing from the parcel leaves its value null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.UriData;

public final class UriDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The cast keeps the low 16 bits as the field number, so header 0x00100003 selects
            // case 3.
            switch ((char) i) {
                case 2:
                    firstValue = SafeParcelReader.f(parcel, i);
                    break;
                case 3:
                    secondValue = SafeParcelReader.f(parcel, i);
                    break;
                default:
                    SafeParcelReader.u(parcel, i);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        UriData uriData = new UriData(0);
        uriData.a = firstValue;
        uriData.b = secondValue;
        return uriData;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UriData[i];
    }
}
