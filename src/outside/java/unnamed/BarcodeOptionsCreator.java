/*
 * Rebuilds a zzon from a Parcel by walking field headers until the position reaches the bound
 * returned by SafeParcelReader.v, then checking that bound with SafeParcelReader.k.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzon;

public final class BarcodeOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        int i = 0;
        String[] strArr = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number: 1 fills the
            // int, 2 the String array, and any other number goes to SafeParcelReader.u.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.q(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                strArr = SafeParcelReader.g(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        // If field 1 or 2 never appears, zzon receives 0 or null for it.
        return new zzon(strArr, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzon[i];
    }
}
