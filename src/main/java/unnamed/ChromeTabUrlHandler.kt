/*
 * Opens a link through the activity's chromeTabConnector, passing that same activity as
 * launchUrl's first argument.
 */
package unnamed

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity

class ChromeTabUrlHandler(
    @JvmField val activity: AfterPayDirectDebitOnboardingActivity,
) : (String) -> Unit {
    override fun invoke(link: String) {
        activity.chromeTabConnector.launchUrl(activity, link)
    }
}
