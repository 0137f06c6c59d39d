package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzal;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        zzal[] availabilities = null;
        long elapsedRealtimeNs = 0;
        int satellites = 1;
        int locationStatus = 1;
        int updateInterval = 1000;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    satellites = SafeParcelReader.q(parcel, readInt);
                    continue;
                case '\u0002':
                    locationStatus = SafeParcelReader.q(parcel, readInt);
                    continue;
                case '\u0003':
                    elapsedRealtimeNs = SafeParcelReader.s(parcel, readInt);
                    continue;
                case '\u0004':
                    updateInterval = SafeParcelReader.q(parcel, readInt);
                    continue;
                case '\u0005':
                    availabilities = SafeParcelReader.i(parcel, readInt, zzal.CREATOR);
                    continue;
                case '\u0006':
                    SafeParcelReader.l(parcel, readInt);
                    continue;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new LocationAvailability(updateInterval, satellites, locationStatus, elapsedRealtimeNs, availabilities);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
