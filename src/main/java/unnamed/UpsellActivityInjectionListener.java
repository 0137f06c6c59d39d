/*
 * Injects the upsell activity once, when its context becomes available: the activity's base
 * registers this listener in its constructor, and the listener casts the base's component to
 * UpsellActivityInjector and hands it the activity.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.upsell.ui.UpsellActivity;

/**
 * Injects the upsell activity once when its context becomes available.
 */
public final class UpsellActivityInjectionListener implements OnContextAvailableListener {
    public final UpsellActivityBase activity;

    public UpsellActivityInjectionListener(UpsellActivityBase activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        UpsellActivityBase base = this.activity;
        // The base's injected flag starts false and is set before injecting, so any later context
        // callback skips injection.
        if (!base.injected) {
            base.injected = true;
            ((UpsellActivityInjector) base.generatedComponent()).injectUpsellActivity((UpsellActivity) base);
        }
    }
}
