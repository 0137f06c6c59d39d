/*
 * Parcelable creator that reads a safe-parcel object made of two optional string fields and builds
 * a zzxz from them. newArray sizes arrays of zzxz.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks the end position that bounds the field loop below.
        int validateObjectHeader = SafeParcelReader.v(parcel);
        // A field missing from the parcel stays null in the result.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id. Id 1 fills
            // first, id 2 fills second, and any other id is skipped with u.
            char c = (char) readInt;
            if (c == 1) {
                first = SafeParcelReader.f(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                second = SafeParcelReader.f(parcel, readInt);
            }
        }
        // Called with the end position once the loop has consumed every field.
        SafeParcelReader.k(parcel, validateObjectHeader);
        return new zzxz(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzxz[i];
    }
}
