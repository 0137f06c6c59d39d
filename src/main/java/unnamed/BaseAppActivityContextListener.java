/*
 * Runs when the host activity's context becomes available and asks the host's component to inject
 * it, guarded by the host's injected flag.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.myparkings.permits.PermitReviewPurchaseActivity;

/**
 * Injects the permit purchase review activity once when its context becomes available.
 */
public final class BaseAppActivityContextListener implements OnContextAvailableListener {
    public final BaseAppActivity host;

    public BaseAppActivityContextListener(BaseAppActivity host) {
        this.host = host;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The flag is set before the injection call, so any repeated callback returns here and
        // injection runs at most once.
        if (host.injected) {
            return;
        }
        host.injected = true;
        ((PermitReviewCallback) host.provide()).onReviewRequested((PermitReviewPurchaseActivity) host);
    }
}
