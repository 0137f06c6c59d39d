/*
 * Injects the account deletion activity the first time its context becomes available. The base
 * registers this listener in its constructor, and the injected flag on the base stops later
 * callbacks from injecting again.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.accountdeletion.ui.AccountDeletionActivity;

/**
 * Injects the account deletion activity once when its context becomes available.
 */
public final class AccountDeletionActivityInjectionListener implements OnContextAvailableListener {
    public final AccountDeletionActivityBase activity;

    public AccountDeletionActivityInjectionListener(AccountDeletionActivityBase activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        AccountDeletionActivityBase base = this.activity;
        if (!base.injected) {
            // The flag is set before injecting, so a repeated callback skips a second injection.
            base.injected = true;
            ((AccountDeletionActivityInjector) base.generatedComponent()).injectAccountDeletionActivity((AccountDeletionActivity) base);
        }
    }
}
