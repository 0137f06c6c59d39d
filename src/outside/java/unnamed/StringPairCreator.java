/*
 * Rebuilds a two-string parcelable from a parcel by reading fields until the position returned by
 * v.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. For example,
            // 0x00080002 selects field 2.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.f(parcel, readInt);
            } else {
                // Unknown field ids are handed to u, so values that come later still line up.
                SafeParcelReader.u(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        // A field that never appears stays null.
        return new zzxy(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzxy[i];
    }
}
