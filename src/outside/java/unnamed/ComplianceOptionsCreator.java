/*
 * Rebuilds ComplianceOptions from a parcel by reading tagged fields until the parcel position
 * reaches the value returned by SafeParcelReader.v. It then builds the object from three ints and
 * one boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v11 = SafeParcelReader.v(parcel);
        int i2 = 0;
        int i4 = 0;
        int i7 = 0;
        // These are the defaults when a field id never appears: the three ints stay 0 and the
        // boolean stays true.
        boolean z11 = true;
        while (parcel.dataPosition() < v11) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id. For example,
            // a header of 0x00080002 yields id 2 and fills the second int.
            char c11 = (char) readInt;
            if (c11 == 1) {
                i2 = SafeParcelReader.q(parcel, readInt);
            } else if (c11 == 2) {
                i4 = SafeParcelReader.q(parcel, readInt);
            } else if (c11 == 3) {
                i7 = SafeParcelReader.q(parcel, readInt);
            } else if (c11 != 4) {
                // Ids other than 1 to 4 are handed to SafeParcelReader.u instead of being stored.
                SafeParcelReader.u(parcel, readInt);
            } else {
                z11 = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v11);
        return new ComplianceOptions(i2, i4, i7, z11);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        // Every element of the new array starts as null.
        return new ComplianceOptions[i2];
    }
}
