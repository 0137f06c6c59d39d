/*
 * Builds the composable content for the payment methods destination from a view model and three
 * callbacks. It collects the view state with lifecycle awareness and turns the view model's
 * interaction events into back or forward navigation. The skip option shows only when the
 * optional-registration experiment resolves to one of two variants. The state, handler, that flag
 * and screenActions then go to ScreenContent.
 */
package net.quarotro.android.payments.paymentmethods.start.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.configdata.models.CoreStringFields
import net.quarotro.android.payments.paymentmethods.start.PaymentMethodsStartViewModel
import unnamed.PaymentEvent
import unnamed.ScreenContent

/**
 * Content of the payment methods page destination.
 */
fun paymentMethodsPageScreenContent(
    viewModel: PaymentMethodsStartViewModel,
    onBack: () -> Unit,
    onNavigate: (Long?, Long?, String?) -> Unit,
    screenActions: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // Collect state and handler
    val viewState by viewModel.viewStateReadOnly.collectAsStateWithLifecycle()
    val screenHandler = viewModel.screenInteractions

    // Handle Navigation Events
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once when the content enters composition and is
        // cancelled when it leaves, so recomposition does not restart it.
        viewModel.interactionFlowReadOnly.collect { action ->
            when (action) {
                // A credit card event goes to onBack, while direct debit passes its billing
                // account, device and origin as the three navigation arguments.
                PaymentEvent.CreditCard -> onBack()
                is PaymentEvent.BillogramDirectDebit -> onNavigate(
                    action.billingAccountId,
                    action.deviceId,
                    action.callingOrigin
                )
            }
        }
    }

    val isSkipPaymentMethodVisible =
        viewModel.configBehavior.resolveValue(CoreStringFields.ExperimentRemoveOptionalRegistration, "")
            .let { it == "Variant F" || it == "Variant G" }

    ScreenContent(
        viewState,
        screenHandler,
        isSkipPaymentMethodVisible,
        screenActions
    )
}
