/*
 * Rebuilds a zzak from a SafeParcel-encoded Parcel by reading field headers until the end
 * position. Only field 1 is decoded, as a count followed by that many byte arrays; the result is
 * null if that field is absent or has size zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzak;

public final class ByteArraysCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        byte[][] byteArrays = null;
        while (parcel.dataPosition() < end) {
            // The low 16 bits of the header select the field; for example, a header of 131073
            // gives 131073 & 65535 = 1, so it is read as field 1.
            int header = parcel.readInt();
            // field id 1 holds the byte arrays; every other field is skipped
            if ((65535 & header) != 1) {
                SafeParcelReader.u(parcel, header);
            } else {
                int size = SafeParcelReader.t(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    // A zero-size field yields null rather than an empty array.
                    byteArrays = null;
                } else {
                    int readInt = parcel.readInt();
                    byte[][] arrays = new byte[readInt][];
                    for (int i = 0; i < readInt; i++) {
                        arrays[i] = parcel.createByteArray();
                    }
                    // Jumping to the field start plus size leaves the parcel after the whole
                    // field, even if it holds bytes beyond the arrays just read.
                    parcel.setDataPosition(dataPosition + size);
                    byteArrays = arrays;
                }
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzak(byteArrays);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Supplies the typed zzak array that Parcelable.Creator needs for array unparceling.
        return new zzak[i];
    }
}
