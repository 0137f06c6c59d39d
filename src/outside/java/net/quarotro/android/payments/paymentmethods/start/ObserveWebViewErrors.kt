/*
 * Converts navigationService.webViewErrors to a Flow and reacts to each error code in one of two
 * ways: it writes an inline network error into the view state, or it shows the payment method as
 * unavailable.
 */
package net.quarotro.android.payments.paymentmethods.start

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState
import unnamed.StringResourceIds

private suspend fun PaymentMethodsStartViewModel.observeWebViewErrors() {
    navigationService.webViewErrors.asFlow().collect { errorCode ->
        // Codes of -8 and below while online show an inline error; anything else marks payment unavailable.
        if (errorCode <= -8 && networkUtils.isOnline()) {
            // For example, code -10 while online takes this branch, while code -2, or any code
            // while offline, goes to showPaymentUnavailable.
            viewStateWrite.update {
                it.copy(
                    error = ViewState.ErrorInfo(
                        type = ViewState.ErrorType.ADD_MOP,
                        errorMessage = StringResourceIds.generic_network_error,
                    ),
                    isLoading = false,
                )
            }
        } else {
            showPaymentUnavailable()
        }
    }
}
