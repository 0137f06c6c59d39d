/*
 * Runs the host's dependency injection the first time a context becomes available. The injected
 * flag on the host makes every later call return at once. The host's type picks which component
 * method receives it.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.myparkings.permits.PermitActivity;

/**
 * Injects the permit activity (or the developer options) once when its context becomes available.
 */
public final class HiltActivityBaseContextListener implements OnContextAvailableListener {
    public final HiltActivityBase host;

    public HiltActivityBaseContextListener(HiltActivityBase host) {
        this.host = host;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (host.injected) {
            return;
        }
        host.injected = true;
        // A DevOptionsFlowActivity host goes to injectDevOptions. Every other host is cast to
        // PermitActivity, so it must be one.
        if (host instanceof net.quarotro.debugmenu.DevOptionsFlowActivity) {
            ((ActivityComponentBase) host.provide()).injectDevOptions((net.quarotro.debugmenu.DevOptionsFlowActivity) host);
            return;
        }
        ((PermitActivityListener) host.provide()).injectPermit((PermitActivity) host);
    }
}
