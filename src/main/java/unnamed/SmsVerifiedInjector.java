/*
 * Injects dependencies into an SmsVerifiedActivity once its context becomes available. It checks
 * and sets the activity's injected flag, then has the generated component inject the activity.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.login.SmsVerifiedActivity;

public final class SmsVerifiedInjector implements OnContextAvailableListener {
    public final GeneratedHiltActivityAlt activity;

    public SmsVerifiedInjector(GeneratedHiltActivityAlt activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        GeneratedHiltActivityAlt base = this.activity;
        if (!base.injected) {
            // Setting the flag first means repeated context callbacks do nothing, so injection
            // happens only once per instance.
            base.injected = true;
            ((SmsVerifiedActivityInjector) base.generatedComponent()).injectSmsVerifiedActivity((SmsVerifiedActivity) base);
        }
    }
}
