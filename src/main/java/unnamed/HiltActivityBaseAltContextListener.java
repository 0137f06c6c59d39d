/*
 * Casts the provided component to UpdatePhoneInjector and the base to UpdatePhoneActivity, so a
 * base of any other type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity;

/**
 * Injects the update-phone activity the first time its context becomes available.
 */
public final class HiltActivityBaseAltContextListener implements OnContextAvailableListener {
    public final HiltActivityBaseAlt activity;

    public HiltActivityBaseAltContextListener(HiltActivityBaseAlt activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBaseAlt base = this.activity;
        // The flag is set before injecting, so a later callback skips injection even if this one
        // throws.
        if (!base.injected) {
            base.injected = true;
            ((UpdatePhoneInjector) base.provide()).injectUpdatePhone((UpdatePhoneActivity) base);
        }
    }
}
