/*
 * Parcelable creator that rebuilds a LabelValue from SafeParcel data, putting the field 2 string
 * and the field 3 string into its two string fields and skipping any other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.LabelValue;

public final class LabelValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of the object, and the loop reads field
        // headers until that point.
        int iV = SafeParcelReader.validateObjectHeader(parcel);
        String strF = null;
        String strF2 = null;
        while (parcel.dataPosition() < iV) {
            int i = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id.
            switch ((char) i) {
                case 2:
                    strF = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    strF2 = SafeParcelReader.createString(parcel, i);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break reading, and a missing
                    // id leaves its string null.
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset given by the header.
        SafeParcelReader.ensureAtEnd(parcel, iV);
        LabelValue labelValue = new LabelValue();
        labelValue.a = strF;
        labelValue.b = strF2;
        return labelValue;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // An array of the requested length with every slot null.
        return new LabelValue[i];
    }
}
