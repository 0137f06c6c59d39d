/*
 * Rebuilds zzos objects from a Parcel in the safe-parcel layout. Each header read in the loop
 * carries a field id that selects which of one int and three strings it fills. Ids 1 to 4 are
 * stored, and any other id is handed to SafeParcelReader.u.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzos;

public final class CodeScannerOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        // Reading stops once dataPosition reaches the bound returned by SafeParcelReader.v.
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            int fieldId = (char) readInt;
            if (fieldId == 1) {
                i = SafeParcelReader.q(parcel, readInt);
            } else if (fieldId == 2) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (fieldId == 3) {
                str2 = SafeParcelReader.f(parcel, readInt);
            } else if (fieldId != 4) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                str3 = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        // Fields absent from the parcel arrive as null strings or 0.
        return new zzos(i, str, str2, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i filled with nulls.
        return new zzos[i];
    }
}
