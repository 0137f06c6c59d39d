/*
 * Runs a one-time injection when the host's context becomes available. On the first callback it
 * marks the host as injected, then passes the host, cast to the review activity, to the injector
 * that provide returns.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.inappreview.InAppReviewTransparentActivity;

public final class ReviewActivityContextListener implements OnContextAvailableListener {
    public final ReviewHost this$0;

    public ReviewActivityContextListener(ReviewHost reviewHost) {
        this.this$0 = reviewHost;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ReviewHost reviewHost = this.this$0;
        // Later callbacks return here, so injection happens at most once for as long as the
        // injected flag stays set. The host must also be an InAppReviewTransparentActivity, or the
        // cast fails.
        if (reviewHost.injected) {
            return;
        }
        reviewHost.injected = true;
        ((InAppReviewInjector) reviewHost.provide()).inject((InAppReviewTransparentActivity) reviewHost);
    }
}
