/*
 * Rebuilds a zzq from a safe-parcel. The loop reads tagged fields until the parcel position
 * reaches the end value returned by v: field 1 as a long and fields 2 to 4 as byte arrays. Fields
 * that never appear stay null or 0 when the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzq;

public final class FidoResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        byte[] bytes = null;
        byte[] bytes2 = null;
        byte[] bytes3 = null;
        long value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int as the field id, for example
            // 1 for the long value. Any other id goes to the default branch.
            switch ((char) readInt) {
                case 1:
                    value = SafeParcelReader.s(parcel, readInt);
                    break;
                case 2:
                    bytes = SafeParcelReader.b(parcel, readInt);
                    break;
                case 3:
                    bytes2 = SafeParcelReader.b(parcel, readInt);
                    break;
                case 4:
                    bytes3 = SafeParcelReader.b(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzq(value, bytes, bytes2, bytes3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
