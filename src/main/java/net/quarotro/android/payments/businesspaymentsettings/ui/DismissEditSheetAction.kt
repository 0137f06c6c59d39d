package net.quarotro.android.payments.businesspaymentsettings.ui

import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel

/**
 * Asks the view model to dismiss the edit sheet.
 */
internal class DismissEditSheetAction(
    private val viewModel: BusinessPaymentSettingsMultipleMopViewModel
) : () -> Unit {
    /**
     * Adapts the view model call to a plain () -> Unit callback.
     */
    override fun invoke() {
        viewModel.dismissEditSheet()
    }
}
