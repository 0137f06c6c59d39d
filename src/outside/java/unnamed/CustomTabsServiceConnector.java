/*
 * Binds to a browser's Custom Tabs service and opens sessions on a service handle.
 * bindCustomTabsService starts the binding. connect then registers a new callback binder with the
 * service and wraps both in a session. connect returns null when the service refuses the session
 * or the remote call fails.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class CustomTabsServiceConnector {
    public final CustomTabsServiceAidl service;
    public final ComponentName componentName;

    public CustomTabsServiceConnector(CustomTabsServiceAidl service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, TabsServiceConnection connection) {
        // The connection keeps the application context rather than the caller's context.
        connection.applicationContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // An empty package name throws instead of binding, because Android rejects implicit
        // service intents.
        if (!packageName.isEmpty()) {
            intent.setPackage(packageName);
            return context.bindService(intent, connection, 33);
        } else {
            throw new IllegalArgumentException("Service Intents must be explicit");
        }
    }

    public final CustomTabsSession connect() {
        CustomTabsServiceAidl service = this.service;
        SessionCallbackBinder callback = new SessionCallbackBinder();
        // The binder registers itself under the callback descriptor so the service can call back
        // into it.
        callback.attachInterface(callback, CustomTabsCallbackAidl.DESCRIPTOR);
        new Handler(Looper.getMainLooper());
        try {
            // A false reply and a RemoteException both end in null, so callers must handle a
            // missing session.
            if (!service.newSession(callback)) {
                return null;
            }
        } catch (RemoteException ex) {
            return null;
        }
        return new CustomTabsSession(service, callback, this.componentName);
    }
}
