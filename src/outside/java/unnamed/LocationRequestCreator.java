/*
 * Rebuilds a LocationRequest from a Parcel by reading tagged fields until the position given by v,
 * then builds the request from fifteen values. Each field number fills one local, and any field
 * the parcel lacks keeps the default assigned before the loop, so a parcel carrying only some
 * fields still yields a complete request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        // An empty WorkSource is the default when field 16 is absent.
        WorkSource workSource = new WorkSource();
        com.google.android.gms.internal.location.zze identity = null;
        float f = 0.0f;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        boolean z2 = false;
        // Each local is the default for one field: j (field 11) starts at -1, i3 (6) at
        // Integer.MAX_VALUE, i4 (1) at 102, j2 (2) at 3600000, j3 (3) at 600000, j4 (8) at 0, and
        // j5 (5) and j6 (10) at Long.MAX_VALUE, while the rest start at zero, false or null.
        long j = -1;
        int i3 = Integer.MAX_VALUE;
        int i4 = 102;
        long j2 = 3600000;
        long j3 = 600000;
        long j4 = 0;
        long j5 = Long.MAX_VALUE;
        long j6 = Long.MAX_VALUE;
        while (parcel.dataPosition() < v) {
            int dataPosition = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field number.
            switch ((char) dataPosition) {
                case 1:
                    i4 = SafeParcelReader.q(parcel, dataPosition);
                    break;
                case 2:
                    j2 = SafeParcelReader.s(parcel, dataPosition);
                    break;
                case 3:
                    j3 = SafeParcelReader.s(parcel, dataPosition);
                    break;
                // Fields 4 and 14 are not read as values; like any unknown field number they go to
                // u with their header.
                case 4:
                default:
                    SafeParcelReader.u(parcel, dataPosition);
                    break;
                case 5:
                    j5 = SafeParcelReader.s(parcel, dataPosition);
                    break;
                case 6:
                    i3 = SafeParcelReader.q(parcel, dataPosition);
                    break;
                case 7:
                    f = SafeParcelReader.o(parcel, dataPosition);
                    break;
                case 8:
                    j4 = SafeParcelReader.s(parcel, dataPosition);
                    break;
                case 9:
                    z = SafeParcelReader.l(parcel, dataPosition);
                    break;
                case 10:
                    j6 = SafeParcelReader.s(parcel, dataPosition);
                    break;
                case 11:
                    j = SafeParcelReader.s(parcel, dataPosition);
                    break;
                case 12:
                    i = SafeParcelReader.q(parcel, dataPosition);
                    break;
                case 13:
                    i2 = SafeParcelReader.q(parcel, dataPosition);
                    break;
                case 15:
                    z2 = SafeParcelReader.l(parcel, dataPosition);
                    break;
                case 16:
                    workSource = (WorkSource) SafeParcelReader.e(parcel, dataPosition, WorkSource.CREATOR);
                    break;
                case 17:
                    identity = (com.google.android.gms.internal.location.zze) SafeParcelReader.e(parcel, dataPosition, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        // Constructor order differs from field order: the field 8 value j4 comes fourth, before
        // fields 5 and 10, and field 6's i3 comes seventh.
        return new LocationRequest(i4, j2, j3, j4, j5, j6, i3, f, z, j, i, i2, z2, workSource, identity);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
