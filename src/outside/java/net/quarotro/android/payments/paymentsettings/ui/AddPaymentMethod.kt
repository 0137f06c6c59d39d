package net.quarotro.android.payments.paymentsettings.ui

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel

/**
 * Starts adding a new payment method through the view model's handler.
 */
fun PaymentSettingsViewModel.addPaymentMethod() {
    // Adding takes no profile id, because the handler starts the flow itself.
    paymentProfileHandler.addPaymentMethod()
}
