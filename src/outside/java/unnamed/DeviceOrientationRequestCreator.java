/*
 * Parcelable creator that rebuilds a DeviceOrientationRequest from a SafeParcelable-format parcel.
 * It reads field 2 as a long and field 6 as a boolean and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientationRequest;

public final class DeviceOrientationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeviceOrientationRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns where this object's data ends. The loop reads field headers until that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        // Defaults used when a field is missing from the parcel: 0 for the long and false for the
        // flag.
        long value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, and the char cast keeps exactly
            // those bits.
            char c = (char) header;
            if (c == 2) {
                value = SafeParcelReader.readLong(parcel, header);
            } else if (c != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequest(value, flag);
    }
}
