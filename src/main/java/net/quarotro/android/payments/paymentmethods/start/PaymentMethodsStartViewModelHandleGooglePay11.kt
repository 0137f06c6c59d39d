/*
 * Sets loading at once, then passes the Google Pay initialisation token to the view model in a
 * viewModelScope coroutine, so invoke returns before the token is handled.
 */
package net.quarotro.android.payments.paymentmethods.start

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PaymentMethodsStartViewModelHandleGooglePay11(
    private val receiver: PaymentMethodsStartViewModel
) {
    operator fun invoke(gpayToken: String) {
        receiver.viewStateFlow.update { it.copy(isLoading = true) }
        receiver.viewModelScope.launch {
            receiver.onGooglePayInitialisationResult(gpayToken)
        }
    }
}
