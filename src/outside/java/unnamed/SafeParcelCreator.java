/*
 * A Parcelable creator that reads a field-tagged parcel into a zzi object. Field 2 becomes its int
 * a and field 3 becomes its string array b. Other fields are skipped and read as defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        int i = 0;
        String[] strArr = null;
        // Headers are read until dataPosition reaches v.
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char c = (char) readInt;
            if (c == 2) {
                i = SafeParcelReader.q(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                strArr = SafeParcelReader.g(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        // A field absent from the parcel leaves 0 or null.
        com.google.android.gms.internal.mlkit_vision_barcode.zzi zzi = new com.google.android.gms.internal.mlkit_vision_barcode.zzi(0);
        zzi.a = i;
        zzi.b = strArr;
        return zzi;
    }

    @Override
    public final Object[] newArray(int i) {
        // An array of the requested size for batch creation by the platform.
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzi[i];
    }
}
