/*
 * Adds no behavior of its own and hands the binder and string straight to RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy8 extends RemoteServiceProxy2 {
    public RemoteServiceProxy8(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
