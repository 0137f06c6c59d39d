package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.routing.RoutingActivity;

/**
 * Injects the sign-in routing activity the first time its context becomes available.
 */
public final class RoutingActivityContextListener implements OnContextAvailableListener {
    public final HiltActivity activity;

    public RoutingActivityContextListener(HiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivity base = this.activity;
        // The flag makes repeated context callbacks skip injection.
        if (!base.injected) {
            base.injected = true;
            ((RoutingActivityInjector) base.provide()).injectRouting((RoutingActivity) base);
        }
    }
}
