/*
 * Loads the payment page for one payment method and folds the result into the shared view state.
 * On success it stores the current device id, narrows the method list through the Google Pay
 * support check and, on automotive hardware, to card methods, then tracks the attempt and clears
 * loading. On failure it tracks the attempt as not Google Pay and shows a screen-loading error
 * with the generic message.
 */
package net.quarotro.android.payments.paymentmethods.start

import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.R
import net.quarotro.android.payments.paymentmethods.start.repo.PaymentPageResult
import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState

internal class PaymentMethodsStartViewModelBillingAccountIdReceived2(
    private val viewModel: PaymentMethodsStartViewModel,
    private val paymentMethodId: Long,
    private val label: String
) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.fetchPaymentPage(paymentMethodId)) {
            is PaymentPageResult.Success -> {
                val response = result.response
                viewModel.deviceId = response.currentPaymentDeviceId
                // Also storing the id under "deviceId" in the saved-state handle lets it be
                // restored after process recreation, not only held in the field.
                viewModel.savedStateHandle["deviceId"] = response.currentPaymentDeviceId

                response.paymentMethods = viewModel.checkGooglePaySupported(response.paymentMethods)

                if (viewModel.platformHelper.isAutomotive()) {
                    // The match is case-sensitive and drops null names, so "Card" or a nameless
                    // method is removed while "credit card" stays.
                    response.paymentMethods = response.paymentMethods.filter { method ->
                        method.paymentMethodName?.contains("card") == true
                    }
                }

                // True when any method's action is the Google Pay recurring deep link
                var paymentMethod = false
                // The loop never stops early; the flag ends true if at least one action starts
                // with the trigger URL, and null actions never count.
                response.paymentMethods.forEach { method ->
                    if(method.action?.startsWith(viewModel.googlePayModel.paymentMethodActionTriggerUrl) == true){
                        paymentMethod = true
                    }
                }
                PaymentMethodsStartViewModel.trackPaymentMethodAttempt(viewModel, label, paymentMethod)
                // The copy keeps every other field of the current state and only replaces the page
                // and the loading flag.
                viewModel.viewStateFlow.update { it.copy(pageResponse = response, isLoading = false) }
            }
            PaymentPageResult.Error -> {
                PaymentMethodsStartViewModel.trackPaymentMethodAttempt(
                    viewModel,
                    label,
                    false
                )
                viewModel.viewStateFlow.update {
                    it.copy(
                        isLoading = false,
                        error = ViewState.Error(
                            type = ViewState.ErrorType.SCREEN_LOADING,
                            message = R.string.error_generic
                        )
                    )
                }
            }
        }
    }
}
