/*
 * Injects the Strex activity once its context becomes available: StrexActivityBase registers this
 * listener in its constructor, and the first call marks the base as injected and hands it to the
 * generated component's onStrexActivityReady.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.ui.StrexActivity;

/**
 * Injects the Strex activity once when its context becomes available.
 */
public final class StrexActivityInjectionListener implements OnContextAvailableListener {
    public final StrexActivityBase activity;

    public StrexActivityInjectionListener(StrexActivityBase activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        StrexActivityBase base = this.activity;
        // The injected flag turns any later call into a no-op, so the activity is injected only
        // once.
        if (!base.injected) {
            base.injected = true;
            ((StrexActivityListener) base.generatedComponent()).onStrexActivityReady((StrexActivity) base);
        }
    }
}
