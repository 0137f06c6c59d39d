/*
 * Single-method callback that receives an AfterPayDirectDebitOnboardingActivity through
 * onActivityReady.
 */
package unnamed;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;

public interface AfterPayOnboardingListener {
    void onActivityReady(AfterPayDirectDebitOnboardingActivity activity);
}
