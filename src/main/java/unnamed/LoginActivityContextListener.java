package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.login.LoginActivity;

/**
 * Injects the legacy login activity the first time its context becomes available (injectLogin of
 * the activity component).
 */
public final class LoginActivityContextListener implements OnContextAvailableListener {
    public final LoginActivityBase activity;

    public LoginActivityContextListener(LoginActivityBase activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        LoginActivityBase base = this.activity;
        // The flag makes injection run once per activity.
        if (!base.injected) {
            base.injected = true;
            ((ActivityComponentBase) base.generatedComponent()).injectLogin((LoginActivity) base);
        }
    }
}
