package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity;

/**
 * Injects the legacy multi-factor verification activity the first time its context becomes
 * available.
 */
public final class LegacyMfvActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public LegacyMfvActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity base = this.activity;
        // The flag makes repeated context callbacks skip injection.
        if (!base.injected) {
            base.injected = true;
            ((LegacyMfvActivityInjector) base.provide()).injectLegacyMfv((LegacyMfvActivity) base);
        }
    }
}
