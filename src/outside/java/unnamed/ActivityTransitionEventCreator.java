/*
 * Rebuilds an ActivityTransitionEvent from a Parcel with SafeParcelReader calls: tagged fields are
 * read one by one until the payload's end position, and then the event is constructed. newArray
 * supplies a typed array of the requested size for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long elapsedRealTimeNanos = 0;
        int transitionType = 0, activityType = 0;
        // The value returned here bounds the loop below: fields are read only while the parcel
        // position is below it.
        int readSize = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.v(parcel);

        while (parcel.dataPosition() < readSize) {
            int temp = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header int. Ids 1, 2 and 3 select
            // activity type, transition type and timestamp, and any other id goes to default.
            switch (( char ) temp) {
                case 1: {
                    activityType = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel, temp);
                    break;
                }
                case 2: {
                    transitionType = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel, temp);
                    break;
                }
                case 3: {
                    elapsedRealTimeNanos = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, temp);
                    break;
                }
                default: {
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.u(parcel, temp);
                }
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(parcel, readSize);
        // The constructor takes activity type, timestamp, transition type, which is not the
        // field-id order. A field missing from the parcel stays 0.
        return new ActivityTransitionEvent(activityType, elapsedRealTimeNanos, transitionType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ActivityTransitionEvent[size];
    }
}
