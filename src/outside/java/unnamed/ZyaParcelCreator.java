/*
 * Rebuilds a zzya from a safe-parcel. It reads field headers until the end position returned by
 * SafeParcelReader.v, keeps ids 1 and 2 as strings and id 3 as an int, and skips the rest. It then
 * calls k with that end position and builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;

public final class ZyaParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int validateObjectHeader = SafeParcelReader.v(p);
        String str = null;
        String str2 = null;
        // Fields absent from the parcel keep these defaults: null strings and 0.
        int i = 0;
        while (p.dataPosition() < validateObjectHeader) {
            int readInt = p.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00080003 gives
            // id 3.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.f(p, readInt);
            } else if (c == 2) {
                str2 = SafeParcelReader.f(p, readInt);
            } else if (c != 3) {
                SafeParcelReader.u(p, readInt);
            } else {
                i = SafeParcelReader.q(p, readInt);
            }
        }
        SafeParcelReader.k(p, validateObjectHeader);
        return new zzya(i, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzya[i];
    }
}
