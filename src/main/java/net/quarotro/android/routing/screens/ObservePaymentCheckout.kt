/*
 * Each Success checkout event from the payment service reaches the view model as PaymentAdded;
 * every other checkout result is dropped.
 */
package net.quarotro.android.routing.screens

import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.RoutingViewModel
import unnamed.CheckoutResult

// Collects a shared flow, so this never returns normally.
suspend fun observePaymentCheckout(viewModel: RoutingViewModel) {
    viewModel.paymentMethodService
        .events
        .collect {
            if (it == CheckoutResult.Success) {
                viewModel.submitAction(RegistrationEvent.PaymentAdded)
            }
        }
}
