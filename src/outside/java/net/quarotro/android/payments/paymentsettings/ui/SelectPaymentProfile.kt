package net.quarotro.android.payments.paymentsettings.ui

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel

/**
 * Passes the selected payment profile's device id on to the view model's handler.
 */
fun PaymentSettingsViewModel.selectPaymentProfile(paymentProfileDeviceId: String) {
    // The device id is forwarded unchanged, so no validation happens at this point.
    paymentProfileHandler.selectProfile(paymentProfileDeviceId)
}
