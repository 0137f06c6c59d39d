/*
 * Turns add-payment-method error results into navigation actions. The composable fetches a nav
 * controller from an entry point, then remembers a handler built from it and the caller's
 * navigator, so the same lambda is reused until either of them changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

@Composable
internal fun rememberAddPaymentMethodsCallback(
    navigator: NavigationCallback,
): (AddPaymentMethodsErrorResult) -> Unit {
    val navController = EntryPointHelper.get(localComponentContext(), AddPaymentMethodsEntryPoint::class.java)
        .addPaymentMethodsNavController()

    return remember(navController, navigator) {
        onAddPaymentMethodsErrorResult(navController, navigator)
    }
}

private fun onAddPaymentMethodsErrorResult(
    navController: AddPaymentMethodsNavController,
    navigator: NavigationCallback,
): (AddPaymentMethodsErrorResult) -> Unit {
    // The outdated-contract and required-signature cases both pass the error on to
    // goToSignAgreement; already-validated goes back home, not-installed opens the Play Store, and
    // exemption approval does nothing.
    return { error: AddPaymentMethodsErrorResult ->
        when (error) {
            AddPaymentMethodsErrorResult.ValidationRequestedAlreadyValidated -> {
                navController.navigateBackToHome(navigator)
            }
            AddPaymentMethodsErrorResult.ValidationRequestedNotInstalled -> {
                navigator.goToPlayStore()
            }
            is AddPaymentMethodsErrorResult.ValidationRequestedWithApiContractOutdated -> {
                navController.goToSignAgreement(navigator, error)
            }
            is AddPaymentMethodsErrorResult.ValidationRequestedWithRequiredSignature -> {
                navController.goToSignAgreement(navigator, error)
            }
            AddPaymentMethodsErrorResult.ValidationRequestedExemptionApproval -> {
                // No-op
            }
        }
    }
}
