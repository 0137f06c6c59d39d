/*
 * Binder stub base that unpacks a location result from a transaction and hands it on.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationCallbackStubBase extends BinderStubBase {
    public LocationCallbackStubBase(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchLocationResult(Parcel parcel, int code) throws RemoteException {
        // Only code 1 is handled; any other code returns false so the caller can try other
        // handling.
        if (code != 1) {
            return false;
        }
        // Status must be read before Location, matching the order the sender wrote them.
        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ParcelUtils.readParcelable(parcel, Location.CREATOR);
        ParcelUtils.ensureFullyRead(parcel);
        // The cast requires the concrete object to be a LocationStatusCallbackStub; any other
        // subclass throws ClassCastException here.
        ResultDispatch.deliverResult(status, location, ((LocationStatusCallbackStub) this).callback);
        return true;
    }
}
