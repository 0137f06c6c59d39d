/*
 * Calls a remote advertising-id service over a binder. Each method writes the interface token into
 * a new Parcel and sends it through the inherited transact with its own transaction code: 1 for
 * the id, 2 for the limit flag, 6 for the restriction flag. It then reads a single value from the
 * reply and recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdServiceInterface {

    public AdvertisingIdServiceProxy(IBinder iBinder) {
    	super(iBinder);
    }

	@Override
	public final String getId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transactAndReadException = transact(obtain, 1);
        String readString = transactAndReadException.readString();
		transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		int flag = ParcelHelper.flag;
        // The limit-tracking query is the only one of the three that sends an argument after the
        // token, the int 1.
        obtain.writeInt(1);
        Parcel transactAndReadException = transact(obtain, 2);
        // Any nonzero int in the reply means true, and the value is read before the reply is
        // recycled.
        boolean i = transactAndReadException.readInt()!= 0;
		transactAndReadException.recycle();
		return i;
    }

	@Override
	public final boolean isTrackingRestricted() throws RemoteException {
		Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		Parcel transactAndReadException = transact(obtain, 6);
		int flag = ParcelHelper.flag;
		boolean i = transactAndReadException.readInt() != 0;
		transactAndReadException.recycle();
		return i;
	}
}
