/*
 * Handles legacy verification-code view data for a VerificationCodeActivity and acts only once PIN
 * verification has succeeded. A multi-factor next action becomes a compose route that carries
 * three of its query parameters. Otherwise a deep link is tried; if that fails, or the user is
 * new, the activity's navigator intent starts, with an optional payment-device detour. Every
 * success path ends with finishAffinity.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.phoneverification.legacy.ui.LegacyVerificationCodeViewState

class VerificationResultHandler(
    @JvmField val activity: VerificationCodeActivity
) : Function1<LegacyVerificationCodeViewData, Unit> {

    override fun invoke(legacyVerificationCodeViewData: LegacyVerificationCodeViewData) {
        val viewState = legacyVerificationCodeViewData.viewState
        val nextAction = legacyVerificationCodeViewData.nextAction
        // Any other view state returns without doing anything.
        if (viewState == LegacyVerificationCodeViewState.PIN_CODE_VERIFICATION_SUCCEEDED) {
            // A null nextAction counts as not multi-factor, so it falls through to the deep link
            // branch.
            val isMultiFactorVerification =
                if (nextAction != null) nextAction.contains("app/multiFactorVerification") else false
            val verificationCodeActivity = this.activity
            if (isMultiFactorVerification) {
                val uriParse = Uri.parse(nextAction)
                verificationCodeActivity.appNavigationManager.navigate(
                    verificationCodeActivity,
                    Uri.parse("quarotro://app/mfvcompose/root").buildUpon()
                        .appendQueryParameter("supportPhoneNumber", uriParse.getQueryParameter("supportPhoneNumber"))
                        .appendQueryParameter("pendingAccessToken", uriParse.getQueryParameter("pendingAccessToken"))
                        .appendQueryParameter("verificationAvailable", uriParse.getQueryParameter("verificationAvailable"))
                        .build()
                )
                verificationCodeActivity.finishAffinity()
            } else if (verificationCodeActivity.navigateToDeepLink(nextAction) &&
                !verificationCodeActivity.viewModel.pinState.newUser
            ) {
                // Reached only when navigateToDeepLink, which runs even for new users, returned
                // true and the user is not new.
                verificationCodeActivity.finishAffinity()
            } else {
                verificationCodeActivity.startActivity(
                    verificationCodeActivity.navigator.createIntent(verificationCodeActivity)
                )
                // After the main intent has started, a payment-device requirement also tracks a
                // registration event, opens the value proposition route and stores the session
                // trigger.
                if (verificationCodeActivity.viewModel.requiresPaymentDeviceSetup()) {
                    verificationCodeActivity.viewModel.verificationCodeTracker.analyticsRecorder.track(RegistrationStartedEvent())
                    val manager: AppNavigationManager = verificationCodeActivity.appNavigationManager
                    val uri = Uri.parse("quarotro://app/valueproposition").buildUpon().build()
                    manager.navigate(DeepLink2(uri))
                    val viewModel = verificationCodeActivity.viewModel
                    viewModel.session.putString("trigger-for-add-payment", "front-load-reg-flow")
                }
                verificationCodeActivity.finishAffinity()
            }
        }
    }
}
