/*
 * Builds the destination for the email entry step. It reads the toolbar text, the initial
 * registration method and the phone country from the shared flow state. It then remembers a back
 * action bound to the navigator's popBackStack and a submit callback, and renders EnterEmailScreen
 * with them. The submit callback writes the user-exists flag and the email into the flow state
 * before routing, so later steps see them. It then either opens OTP verification by email or hands
 * off to country selection.
 */
package net.quarotro.android.routing.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import net.quarotro.android.enteremail.ui.EnterEmailScreen
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.routing.AcquisitionFlowStateData
import unnamed.AcquisitionFlowHelper
import unnamed.AcquisitionNavigation
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.toolbarSubtitle
import unnamed.toolbarTitle

class EnterEmailComposable(
    private val flowState: AcquisitionFlowStateData,
    private val navigator: AcquisitionNavigation
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        receiver: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        val title = flowState.toolbarTitle()
        val subtitle = flowState.toolbarSubtitle()
        val registrationMethodType = flowState.initialRegistrationMethodType
        // A null phone country is passed to the screen as an empty string.
        val countryCode = flowState.phoneCountry ?: ""

        val backChanged = composer.changedInstance(navigator)
        var onBackPressed = composer.rememberedValue()
        if (backChanged || onBackPressed === Composer.Empty) {
            val popBackStack: () -> Unit = navigator::popBackStack
            composer.updateRememberedValue(popBackStack)
            onBackPressed = popBackStack
        }

        // The non-short-circuit or keeps both changedInstance calls running; each consumes a
        // composer slot, so skipping one would misalign the slots read after it.
        val submitChanged = composer.changedInstance(flowState) or composer.changedInstance(navigator)
        var onSubmitClick = composer.rememberedValue()
        if (submitChanged || onSubmitClick === Composer.Empty) {
            onSubmitClick = { isKnownUser: Boolean, email: String ->
                flowState.userExists = isKnownUser
                flowState.email = email
                // As the phone entry's submit: the country and consent steps come first for a new
                // user whose country and consent are not settled yet, and they send the code.
                if (AcquisitionFlowHelper.isCountryStepDone(flowState)) {
                    navigator.openOtpVerification(email, OtpMethodType.EMAIL)
                } else {
                    AcquisitionFlowHelper.routeToCountrySelection(flowState, navigator)
                }
            }
            // Stored once built, so later compositions reuse this lambda unless flowState or
            // navigator is a different instance.
            composer.updateRememberedValue(onSubmitClick)
        }

        // The screen is a composable function, so it is called through a composable lambda that
        // takes this composer.
        val screen: @Composable () -> Unit = {
            EnterEmailScreen(
                title,
                subtitle,
                countryCode,
                registrationMethodType,
                onBackPressed as () -> Unit,
                onSubmitClick as (Boolean, String) -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
