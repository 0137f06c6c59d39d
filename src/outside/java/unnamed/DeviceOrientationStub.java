/*
 * Handles incoming binder transactions for orientation updates. Code 1 reads a DeviceOrientation
 * from the parcel, checks that no data remains, and then passes a new OrientationResult to the
 * callback taken from the holder under its lock. Any other code returns false, so the transaction
 * counts as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.DeviceOrientation;

public abstract class DeviceOrientationStub extends BinderStubBase implements RemoteServiceInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeviceOrientationStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleOrientationTransact(Parcel parcel, int i) throws RemoteException {
        if (i == 1) {
            DeviceOrientation deviceOrientation = (DeviceOrientation) ParcelUtils.readParcelable(parcel, DeviceOrientation.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            // This cast requires the concrete subclass to be a NamedHolder, otherwise it throws
            // ClassCastException.
            NamedHolder holder = (NamedHolder) this;
            SessionState callback;
            // The callback is read under the holder's lock but invoked outside it.
            synchronized (holder) {
                callback = holder.callback;
            }
            callback.onResult(new OrientationResult());
            return true;
        }
        return false;
    }
}
