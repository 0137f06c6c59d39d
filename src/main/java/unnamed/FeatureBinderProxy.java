/*
 * A RemoteServiceProxy2 over an IBinder and a string, adding nothing to its base.
 */
package unnamed;

import android.os.IBinder;

public final class FeatureBinderProxy extends RemoteServiceProxy2 {
    public FeatureBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
