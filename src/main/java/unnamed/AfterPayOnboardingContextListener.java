/*
 * Registered by AfterPayOnboardingActivityBase's constructor, it sets the base's injected flag on
 * the first context callback and passes the activity, cast to its concrete onboarding class, to
 * the generated component's onActivityReady.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;

/**
 * Injects the AfterPay direct debit onboarding activity the first time its context becomes available.
 */
public final class AfterPayOnboardingContextListener implements OnContextAvailableListener {
    public final AfterPayOnboardingActivityBase activity;

    public AfterPayOnboardingContextListener(AfterPayOnboardingActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AfterPayOnboardingActivityBase base = this.activity;
        // The flag is set before injecting, so any later context callback skips injection.
        if (!base.injected) {
            base.injected = true;
            ((AfterPayOnboardingListener) base.provide()).onActivityReady((AfterPayDirectDebitOnboardingActivity) base);
        }
    }
}
