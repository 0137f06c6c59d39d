/*
 * Rebuilds a zzr object from a safe-parcel stream that carries two string fields. createFromParcel
 * reads headers until it reaches the end position, keeps fields 2 and 3, and passes every other
 * field to SafeParcelReader.u. It then calls SafeParcelReader.k and builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;

public final class BarcodeResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String first = null;
        String second = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, and those bits are the field
            // id.
            switch(((char) header)) {
                case 2: {
                    first = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 3: {
                    second = SafeParcelReader.f(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.u(parcel, header);
                }
            }
        }

        SafeParcelReader.k(parcel, end);
        // If a field is absent from the parcel, the matching property a or b stays null.
        zzr result = new zzr(0);
        result.a = first;
        result.b = second;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
