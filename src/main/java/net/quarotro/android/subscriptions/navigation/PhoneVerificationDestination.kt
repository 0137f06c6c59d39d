package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.phoneverification.ui.VerificationCodeScreen3PA
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.subscriptions.navigation.NavigationArgs.NavigationArgKeys.readPackageId
import unnamed.VerifyCodeScreenTrackingData
import unnamed.getOptionalStringFromEntry
import unnamed.requireStringFromEntry

/**
 * Compose destination for the phone verification route; reads its nav arguments from the back
 * stack entry and forwards them to the verification screen.
 */
class PhoneVerificationDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // valueOf throws IllegalArgumentException for a name that matches no OtpMethodType; that
        // throw happens outside the try below and is not rewrapped.
        val otpMethodType = OtpMethodType.valueOf(
            try {
                // The catch assumes a missing or malformed argument surfaces as
                // IllegalArgumentException; error() then rethrows it as IllegalStateException with
                // the cause in the message.
                NavigationArgs.otpMethodTypeNameArg.requireStringFromEntry(backStackEntry)
            } catch (e: IllegalArgumentException) {
                error("Absent or illegal otpMethodTypeNameArg provided, e=$e")
            }
        )
        // The recipient is required; the screen cannot be shown without it, so absence fails the
        // composition.
        val recipient = try {
            NavigationArgs.recipientArg.requireStringFromEntry(backStackEntry)
        } catch (e: IllegalArgumentException) {
            error("Absent or illegal recipientArg provided, e=$e")
        }
        // The market country is optional and becomes an empty string when absent, both for
        // tracking and for the screen.
        val marketCountry = NavigationArgs.marketCountryArg.getOptionalStringFromEntry(backStackEntry)

        // The verification page is the built VerificationCodeScreen3PA (the same page, whose success hands on the
        // verification's token, id and SSO flag).
        VerificationCodeScreen3PA(
            VerifyCodeScreenTrackingData("verifyPhone", marketCountry.orEmpty(), RegistrationMethodType.PHONE, true),
            0,
            0,
            recipient,
            marketCountry.orEmpty(),
            otpMethodType,
            remember(subscriptionsNavigation) {
                // Remembered per subscriptionsNavigation so the screen gets a stable callback
                // instance across recompositions.
                (subscriptionsNavigation as SubscriptionsNavigationActions)::navigateBack
            },
            remember(subscriptionsNavigation, backStackEntry) {
                // Keyed on the back stack entry as well, because the submit action clears payment
                // adding for that specific entry.
                PhoneVerificationSubmitLambda(subscriptionsNavigation, backStackEntry)
            }
        )
    }
}

/** Handles a successful code verification for the given back stack entry. */
private class PhoneVerificationSubmitLambda(
    private val subscriptionsNavigation: SubscriptionsNavigation,
    private val backStackEntry: NavBackStackEntry
) : (String?, String, Boolean) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(pendingAccessToken: String?, pendingVerificationId: String, isSso: Boolean) {
        // The verification values are ignored; success only clears the payment-adding state
        // tied to this entry.
        subscriptionsNavigation.clearPaymentAdding(backStackEntry)
    }
}

/**
 * The phone of this verification page's package is verified: the page closes with the package's validation
 * completed, which the enter-phone page below it (PaymentDeviceScreenComposable) takes to open the package.
 * Written from its one caller (PhoneVerificationSubmitLambda).
 */
private fun SubscriptionsNavigation.clearPaymentAdding(backStackEntry: NavBackStackEntry) {
    (this as SubscriptionsNavigationActions).popWithResult(
        SubscriptionsNavigation.SubscriptionNavigationResult.PhoneNumberValidationCompleted(backStackEntry.readPackageId())
    )
}
