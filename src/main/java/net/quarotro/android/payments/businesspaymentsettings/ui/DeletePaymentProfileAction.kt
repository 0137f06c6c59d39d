package net.quarotro.android.payments.businesspaymentsettings.ui

import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel

/**
 * Forwards the given payment profile device id to the view model for deletion.
 */
internal class DeletePaymentProfileAction(
    private val viewModel: BusinessPaymentSettingsMultipleMopViewModel
) : (String) -> Unit {
    /**
     * Adapts the view model call to a (String) -> Unit. The argument is passed through unchanged.
     */
    override fun invoke(paymentProfileDeviceId: String) {
        viewModel.deletePaymentProfile(paymentProfileDeviceId)
    }
}
