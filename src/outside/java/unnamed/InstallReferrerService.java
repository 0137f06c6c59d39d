/*
 * Client side of a Binder interface that asks a remote service for install-referrer data. Proxy
 * wraps the remote IBinder, sends the caller's Bundle in transaction 1 and returns the Bundle the
 * service writes back, or null when it writes none.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BinderInterfaceStub implements InstallReferrerService {
        public static final int VERSION;

        static {
            VERSION = 0;
        }

        public static final class Proxy extends BinderProxyBase implements InstallReferrerService {
            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                // The token must match the descriptor the service checks, or the service rejects
                // the call.
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // reading the field makes sure the helper class is initialised
                int initFlag = ParcelHelper.initFlag;
                // The 1 marks a present Bundle, the same nullness convention the reply uses.
                // bundle must be non-null because writeToParcel is called on it.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 means the service sent no Bundle, so null is returned.
                Bundle bundle2 = (Bundle) (reply.readInt() == 0 ? null
                        : (Parcelable) creator.createFromParcel(reply));
                reply.recycle();
                return bundle2;
            }

            public Proxy(IBinder iBinder) {
                super(iBinder);
            }
        }
    }
}
