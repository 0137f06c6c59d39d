/*
 * Subclass of BinderProxyBase that passes its IBinder and string unchanged to the parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase {
    public BinderProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
