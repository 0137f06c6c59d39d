/*
 * Rebuilds a DeviceOrientation from a Parcel written as a sequence of tagged fields.
 * createFromParcel reads one header per field until the parcel position reaches the end value from
 * SafeParcelReader.v, and dispatches on the header's low 16 bits. Any field that never appears
 * keeps zero or null. The collected values then go to the DeviceOrientation constructor in a fixed
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientation;

public final class DeviceOrientationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float floatField8 = 0.0f;
        float floatField5 = 0.0f;
        float floatField4 = 0.0f;
        int end = SafeParcelReader.v(parcel);
        long longField6 = 0;
        float floatField9 = 0.0f;
        byte byteField7 = 0;
        float[] floatArray = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    int size = SafeParcelReader.t(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        floatArray = parcel.createFloatArray();
                        // Jumps to the declared end of the field even if the array read used fewer
                        // bytes, so the next header is read from the right position.
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    } else {
                        // A size of 0 leaves the array null.
                        floatArray = null;
                        break;
                    }
                case 2:
                case 3:
                default:
                    // Ids 2 and 3 go through the same call as unknown ids, and nothing is stored
                    // for them.
                    SafeParcelReader.u(parcel, header);
                    break;
                case 4:
                    floatField4 = SafeParcelReader.o(parcel, header);
                    break;
                case 5:
                    floatField5 = SafeParcelReader.o(parcel, header);
                    break;
                case 6:
                    longField6 = SafeParcelReader.s(parcel, header);
                    break;
                case 7:
                    byteField7 = SafeParcelReader.m(parcel, header);
                    break;
                case '\b':
                    floatField8 = SafeParcelReader.o(parcel, header);
                    break;
                case '\t':
                    floatField9 = SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new DeviceOrientation(floatArray, floatField4, floatField5, longField6, byteField7, floatField8, floatField9);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceOrientation[i];
    }
}
