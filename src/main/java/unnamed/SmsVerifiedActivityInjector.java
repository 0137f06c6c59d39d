package unnamed;

import net.quarotro.android.login.SmsVerifiedActivity;

/**
 * Injects the SMS-verified activity; its context listener calls it on the activity's component.
 */
public interface SmsVerifiedActivityInjector {
    void injectSmsVerifiedActivity(SmsVerifiedActivity activity);
}
