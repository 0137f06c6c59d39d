/*
 * Handles incoming binder calls by code. Code 1 reads a Location, checks the parcel is fully read
 * and notifies the location API with a new LocationUpdateResult. Code 2 asks the stub to request
 * location updates, and any other code returns false. Both handled codes cast this to
 * LocationListenerStub, so subclasses must be of that type.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationCallbackStub2 extends BinderStubBase implements LocationCallbackApi {
    public static final int TRANSACTION_VERSION = 0;

    public LocationCallbackStub2(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i) throws RemoteException {
        if (i == 1) {
            Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
            ParcelHelper.checkFullyRead(parcel);
            ((LocationListenerStub) this).locationClient.getLocationApi().notifyLocation(new LocationUpdateResult());
        } else {
            if (i != 2) {
                return false;
            }
            ((LocationListenerStub) this).requestLocationUpdates();
        }
        return true;
    }
}
