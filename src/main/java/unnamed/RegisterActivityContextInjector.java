/*
 * Uses the activity's injected flag as shared state, so that the component from provide() is cast
 * to RegisterActivityInjector and injects the activity at most once.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvp.registration.RegisterActivity;

/**
 * Injects the registration activity once its context becomes available, before onCreate.
 */
public final class RegisterActivityContextInjector implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public RegisterActivityContextInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltBaseActivity base = this.activity;
        // The flag is set before injecting, so a later context callback returns without injecting
        // again.
        if (!base.injected) {
            base.injected = true;
            ((RegisterActivityInjector) base.provide()).injectRegister((RegisterActivity) base);
        }
    }
}
