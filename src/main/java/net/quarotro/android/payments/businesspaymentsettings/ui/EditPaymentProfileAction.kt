package net.quarotro.android.payments.businesspaymentsettings.ui

import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel

/**
 * Forwards the given payment profile device id to the view model for editing.
 */
internal class EditPaymentProfileAction(
    private val viewModel: BusinessPaymentSettingsMultipleMopViewModel
) : (String) -> Unit {
    /**
     * Adapts the view model call to a plain (String) -> Unit, so it can be passed wherever a
     * lambda is expected.
     */
    override fun invoke(paymentProfileDeviceId: String) {
        viewModel.editPaymentProfile(paymentProfileDeviceId)
    }
}
