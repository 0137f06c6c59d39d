/*
 * Service connection that turns the bound IBinder into a CustomTabsServiceAidl. It wraps that
 * interface, together with the component name, in a CustomTabsServiceSession and hands it to the
 * subclass's onCustomTabsServiceConnected. applicationContext must be assigned before the binding
 * completes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context applicationContext;

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Without a context, the callback throws IllegalStateException instead of delivering a
        // session.
        if (this.applicationContext != null) {
            CustomTabsServiceAidl customTabsService = null;
            int i = CustomTabsServiceAidl.Stub.TRANSACTION_CODE;
            // A null binder leaves customTabsService null, and the session is still created with
            // it.
            if (service != null) {
                // queryLocalInterface returns the in-process implementation when the service lives
                // in this process. A cross-process binder yields no usable local object, so it
                // gets a proxy instead.
                IInterface iInterfaceQueryLocalInterface = service.queryLocalInterface(CustomTabsServiceAidl.DESCRIPTOR);
                if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof CustomTabsServiceAidl)) {
                    // Remote binder: wrap it in a proxy
                    CustomTabsServiceAidl.Stub.Proxy2 proxy = new CustomTabsServiceAidl.Stub.Proxy2();
                    proxy.remote = service;
                    customTabsService = proxy;
                } else {
                    customTabsService = (CustomTabsServiceAidl) iInterfaceQueryLocalInterface;
                }
            }
            onCustomTabsServiceConnected(name, new CustomTabsServiceSession(customTabsService, name));
            return;
        }
        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsServiceSession session);
}
