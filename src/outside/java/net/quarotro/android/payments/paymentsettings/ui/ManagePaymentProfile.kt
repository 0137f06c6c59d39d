package net.quarotro.android.payments.paymentsettings.ui

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel

/**
 * Passes the payment profile's device id on to the view model's handler for managing it.
 */
fun PaymentSettingsViewModel.managePaymentProfile(paymentProfileDeviceId: String) {
    // Like selection, this forwards the device id without any checks.
    paymentProfileHandler.manageProfile(paymentProfileDeviceId)
}
