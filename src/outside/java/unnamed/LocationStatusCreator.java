/*
 * Parcelable creator that rebuilds a zzad from a safe-parcel stream, reading a boolean and a
 * nested zze, and allocates zzad arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzad;

public final class LocationStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.v(parcel);
        boolean z = false;
        com.google.android.gms.internal.location.zze inner = null;
        // Each field starts with an int whose low 16 bits, kept by the char cast, are the field
        // id: id 1 fills the boolean, id 2 the nested object, and any other id goes to u. Fields
        // that are absent leave false and null.
        while (parcel.dataPosition() < i) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                z = SafeParcelReader.l(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                inner = SafeParcelReader.e(parcel, readInt, com.google.android.gms.internal.location.zze.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, i);
        return new zzad(z, inner);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzad[i];
    }
}
