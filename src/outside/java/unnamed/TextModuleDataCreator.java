/*
 * Parcelable creator that rebuilds a TextModuleData from a safe-parcel stream. It reads headers
 * until the position reported by SafeParcelReader.v. Field ids 2 and 3 are taken as strings
 * through SafeParcelReader.f, and all other ids are handed to SafeParcelReader.u.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.TextModuleData;

public final class TextModuleDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String value3 = null;
        String value2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    value2 = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    value3 = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // The final position is checked against end after the loop, through SafeParcelReader.k.
        SafeParcelReader.k(parcel, end);
        TextModuleData textModuleData = new TextModuleData();
        // Field 2 goes to a, and field 3 goes to b. A field absent from the parcel stays null, and
        // a repeated id keeps the last value read.
        textModuleData.a = value2;
        textModuleData.b = value3;
        return textModuleData;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size whose slots are all null.
        return new TextModuleData[size];
    }
}
