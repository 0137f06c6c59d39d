package unnamed;

import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;

/**
 * Injects the verification-code activity; its context listener calls it on the activity's component.
 */
public interface ActivityInjector {
    void injectVerificationCodeActivity(VerificationCodeActivity activity);
}
