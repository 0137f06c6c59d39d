/*
 * Binder proxy that passes its IBinder and descriptor unchanged to InterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends InterfaceProxy {
    public ServiceProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
