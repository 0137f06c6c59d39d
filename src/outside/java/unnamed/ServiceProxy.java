/*
 * Binds a remote interface to an IBinder and a string by passing both to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteInterface {
    public ServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
