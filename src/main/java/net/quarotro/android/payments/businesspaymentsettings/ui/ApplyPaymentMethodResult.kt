/*
 * Copies a payment-method change result into the view model's screen state and asks for top-up
 * navigation only when the account is prepaid and a method was added.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import unnamed.PaymentMethodChangeResult

internal suspend fun BusinessPaymentSettingsSingleMopViewModel.applyPaymentMethodResult(result: PaymentMethodChangeResult) {
    _state.update {
        // For example, prepaid with primaryArgument true sets shouldNavigateToTopUpScreen; if
        // either is false the flag becomes false, even if it was set before.
        it.copy(
            isMoPAdded = result.primaryArgument,
            isMoPChanged = result.secondaryArgument,
            shouldNavigateToTopUpScreen = isPrepaid && result.primaryArgument,
        )
    }
}
