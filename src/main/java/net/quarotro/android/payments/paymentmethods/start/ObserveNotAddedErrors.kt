/*
 * Converts navigationService.notAddedEvents from LiveData to a Flow and shows the generic
 * not-added error for each event it emits.
 */
package net.quarotro.android.payments.paymentmethods.start

import androidx.lifecycle.asFlow
import unnamed.PaymentStringResources

private suspend fun PaymentMethodsStartViewModel.observeNotAddedErrors() {
    navigationService.notAddedEvents.asFlow().collect {
        showAddPaymentMethodError(
            messageRes =
                PaymentStringResources.payments_payment_method_not_added
        )
    }
}
