/*
 * Rebuilds a two-double value from a SafeParcel. It reads field headers until the end position
 * recorded at the start, keeps fields 1 and 2 as first and second, and passes any other header to
 * SafeParcelReader.u.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxv;

public final class DoublePairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // A field missing from the parcel keeps 0.0, so a parcel with neither field yields a pair
        // of zeros.
        double first = 0.0;
        double second = 0.0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char readChar = (char) header;
            // the low 16 bits of the header hold the field id
            switch (readChar) {
                case '\001': first = SafeParcelReader.n(parcel, header); break;
                case '\002': second = SafeParcelReader.n(parcel, header); break;
                default: SafeParcelReader.u(parcel, header); break;
            }
        }

        // This runs only after the loop, with the end position that was taken before it.
        SafeParcelReader.k(parcel, end);
        zzxv zzxv = new zzxv(first, second);
        return zzxv;
    }

    @Override
    public final Object[] newArray(int size) {
        // The array holds size null slots.
        zzxv[] array = new zzxv[size];
        return array;
    }
}
