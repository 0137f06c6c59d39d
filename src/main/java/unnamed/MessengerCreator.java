/*
 * Parcelable creator that rebuilds a zzd from a parcel by reading one strong IBinder, and
 * allocates zzd arrays of the requested length.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads from the parcel's current position, so the binder must be the next value written
        // at that point.
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new com.google.android.gms.cloudmessaging.zzd(readStrongBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.cloudmessaging.zzd[i];
    }
}
