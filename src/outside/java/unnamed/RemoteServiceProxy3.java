/*
 * Binder proxy that passes its binder and string to BinderProxyBase unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends BinderProxyBase
{
    public RemoteServiceProxy3(final IBinder binder, final String s) {
        super(binder, s);
    }
}
