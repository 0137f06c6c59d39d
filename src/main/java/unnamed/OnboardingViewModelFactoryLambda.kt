/*
 * Builds the onboarding view model through the given factory. The billing account id and payment
 * configuration id are read as strings from the activity's intent extras.
 */
package unnamed

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

public class OnboardingViewModelFactoryLambda(
    @JvmField public val activity: AfterPayDirectDebitOnboardingActivity
) : Function1<AfterPayDirectDebitOnboardingViewModel.Factory, Any> {

    override fun invoke(factory: AfterPayDirectDebitOnboardingViewModel.Factory): Any {
        val extras = activity.intent.extras
        val string = extras?.getString("billingAccountId")
        // A missing extra, or a missing extras bundle, gives -1. A string that is present but not
        // numeric, such as "12a", makes toLong throw NumberFormatException.
        val billingAccountId: Long = if (string != null) string.toLong() else -1L
        val extras1 = activity.intent.extras
        var paymentConfigurationId = -1L
        if (extras1 != null) {
            val s = extras1.getString("paymentConfigurationId")
            if (s != null) {
                paymentConfigurationId = s.toLong()
            }
        }
        // Both ids go to the factory even when one or both are -1.
        return factory.create(billingAccountId, paymentConfigurationId)
    }
}
