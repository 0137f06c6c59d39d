/*
 * Rebuilds a CameraPosition from a safe-parcel. It reads the object header to find where the
 * object ends, then loops over tagged fields up to that position. For each known field id it keeps
 * the last value seen, and it skips unknown fields. Finally it checks that it ended exactly at the
 * end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        int v = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; the full int is still passed to
            // the readers because they need it to find the field's size.
            char c = (char) readInt;
            if (c == 2) {
                latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (c == 3) {
                f3 = SafeParcelReader.readFloat(parcel, readInt);
            } else if (c == 4) {
                f2 = SafeParcelReader.readFloat(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                f = SafeParcelReader.readFloat(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        // Fields absent from the parcel keep their defaults: null for the position and 0 for each
        // float, so an empty object gives a position of null with three zeros.
        return new CameraPosition(latLng, f3, f2, f);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
