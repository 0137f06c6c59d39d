/*
 * Concrete subclass that passes its binder and string argument unchanged to RemoteServiceProxy5's
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy7 extends RemoteServiceProxy5 {
    public RemoteServiceProxy7(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
