/*
 * Rebuilds a LastLocationRequest from a safe-parcel stream with four known fields: a long (1), an
 * int (2), a boolean (3) and an internal location value (5). Headers are read until the end
 * position, and their low 16 bits pick the field. Unmatched ids, 4 among them, are passed to
 * SafeParcelReader.u.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Values used when a field is absent: Long.MAX_VALUE, 0, false and null.
        long longValue = Long.MAX_VALUE;
        int intValue = 0;
        boolean flag = false;
        com.google.android.gms.internal.location.zze internalValue = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char) header)) {
                case 1: {
                    longValue = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 2: {
                    intValue = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 3: {
                    flag = SafeParcelReader.l(parcel, header);
                    break;
                }
                case 5: {
                    internalValue = SafeParcelReader.e(parcel, header, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.u(parcel, header);
                }
            }
        }

        // Runs after the loop has passed the end position and before the request object is built.
        SafeParcelReader.k(parcel, end);
        return new LastLocationRequest(longValue, intValue, flag, internalValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LastLocationRequest[size];
    }
}
