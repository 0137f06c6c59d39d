/*
 * Shows the acquisition nav host and wires each of its navigation callbacks to the activity: its
 * app navigation manager, its user repository for dialing, or finishing the activity. Every
 * callback is created with remember keyed on the activity, so the same lambda instances are kept
 * across recompositions until the activity changes. The activity's acquisition flow state data and
 * local storage are passed through as inputs.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import net.quarotro.android.payments.core.CallingOrigin
import net.quarotro.android.routing.AcquisitionNavHost
import net.quarotro.android.routing.RoutingActivity
import net.quarotro.android.termsandconditions.pdfviewer.PdfType

@Composable
internal fun RoutingScreenContent(
    showOnboardingFlow: Boolean?,
    activity: RoutingActivity
) {
    // The banner shows only when showOnboardingFlow is exactly true; null and false both hide it.
    val isLoggedInUser = showOnboardingFlow == true
    val acquisitionFlowStateData = activity.acquisitionFlowStateData
    val localStorage = activity.localStorage
    AcquisitionNavHost(
        showBanner = isLoggedInUser,
        navigateToLegacyLogin = remember(activity) {
            {
                activity.appNavigationManager.navigate(activity, Uri.parse("quarotro://navigate/legacylogin"))
                // The trailing Unit makes the lambda return Unit whatever navigate returns.
                Unit
            }
        },
        navigateToMap = remember(activity) {
            {
                activity.appNavigationManager.navigate(activity, DeepLinks.homeUri())
                // Finishing after the map navigation removes this activity, so back does not
                // return to it.
                activity.finish()
            }
        },
        navigateToTermsPdf = remember(activity) {
            { activity.appNavigationManager.navigate(DeepLink2(PdfRoutes.forType(PdfType.TERMS))); Unit }
        },
        navigateToPrivacyPolicyPdf = remember(activity) {
            {
                activity.appNavigationManager.navigate(DeepLink2(PdfRoutes.forType(PdfType.PRIVACY)))
                Unit
            }
        },
        navigateToDialer = remember(activity) { { phoneNumber: String -> activity.userRepository.dial(phoneNumber) } },
        onBackPress = remember(activity) { { activity.finish() } },
        onNavigateToMoP = remember(activity) {
            {
                // The target URI is the payment method service's text for
                // CallingOrigin.B2C_REGISTRATION, converted with toUri.
                activity.appNavigationManager.navigate(
                    activity,
                    activity.paymentMethodService.getOriginText(
                        CallingOrigin.B2C_REGISTRATION,
                    ).toUri(),
                )
                Unit
            }
        },
        dispatchDeepLink = remember(activity) {
            { uri: String -> activity.appNavigationManager.navigate(activity, Uri.parse(uri)); Unit }
        },
        inputData = acquisitionFlowStateData,
        localStorage = localStorage,
    )
}
