/*
 * Parcelable.Creator that reads a SafeParcel-style record with two string fields, ids 1 and 2, and
 * builds a zzox from them. Fields that never appear stay null, and for a repeated id the last
 * value wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzox;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        String str = null;
        String str2 = null;
        // The loop reads field headers while dataPosition is below v.
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example, a
            // header of 0x00080002 gives id 2, which is the second string.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    // Headers with any id other than 1 or 2 go to SafeParcelReader.u.
                    SafeParcelReader.u(parcel, readInt);
                } else {
                    str2 = SafeParcelReader.f(parcel, readInt);
                }
            } else {
                str = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        return new zzox(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzox[i];
    }
}
