/*
 * Rebuilds a zzo from a parcel in the safe-parcel layout by reading two double fields and passing
 * any other field to u. A field that is absent leaves its value at 0.0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;

public final class CoordinateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.v(in);

        double lat = 0.0;
        double lng = 0.0;

        while (in.dataPosition() < end) {
            int field = in.readInt();

            // Casting to char keeps only the low 16 bits of the header, and the switch matches
            // those bits as the field id. Id 2 fills lat, id 3 fills lng, and if an id repeats,
            // its last value wins.
            switch ((char) field) {
                case 2:
                    lat = SafeParcelReader.n(in, field);
                    break;
                case 3:
                    lng = SafeParcelReader.n(in, field);
                    break;
                default:
                    SafeParcelReader.u(in, field);
                    break;
            }
        }

        SafeParcelReader.k(in, end);

        zzo point = new zzo(0);
        point.a = lat;
        point.b = lng;

        return point;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
