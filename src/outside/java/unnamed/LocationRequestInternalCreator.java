/*
 * Rebuilds a zzeg from a Parcel. It reads a bound first, then reads one tagged field per pass
 * while the data position stays below that bound. It finally passes the LocationRequest, the
 * ClientIdentity list, four booleans and a long to the zzeg constructor. Fields absent from the
 * parcel keep their defaults: null, false or Long.MAX_VALUE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        long field14 = Long.MAX_VALUE;
        ArrayList clients = null;
        LocationRequest locationRequest = null;
        boolean field8 = false;
        boolean field9 = false;
        boolean field11 = false;
        boolean field12 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which select the field.
            switch ((char) header) {
                case 1:
                    locationRequest = SafeParcelReader.e(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    clients = SafeParcelReader.j(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 8:
                    field8 = SafeParcelReader.l(parcel, header);
                    break;
                case '\t':
                    field9 = SafeParcelReader.l(parcel, header);
                    break;
                // Field 10 shares the default branch, so it is skipped like any unknown field.
                case '\n':
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.l(parcel, header);
                    break;
                case '\f':
                    field12 = SafeParcelReader.l(parcel, header);
                    break;
                case '\r':
                    // Field 13 is read but its value is discarded.
                    SafeParcelReader.f(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzeg(locationRequest, clients, field8, field9, field11, field12, field14);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for the Parcelable framework; its slots start as null.
        return new zzeg[i];
    }
}
