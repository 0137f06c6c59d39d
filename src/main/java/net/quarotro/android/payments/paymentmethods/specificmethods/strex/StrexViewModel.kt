/*
 * Runs a screen for paying with a code. On creation it checks the user's phone number and shows an
 * error if that check fails. The next action verifies the entered code and toggles loading. On
 * success it completes checkout and emits a one-shot event, while close cancels checkout. Every
 * state change is a compareAndSet retry loop on one MutableStateFlow, so updates from separately
 * launched coroutines don't drop each other's fields.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.strex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.repo.StrexRepository
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.repo.StrexResult
import androidx.lifecycle.ViewModel
import unnamed.CheckoutResult
import unnamed.PaymentAnalyticsReporter
import unnamed.PaymentDataRepository
import unnamed.PaymentMethodsStore
import unnamed.SingleEvent
import unnamed.StrexCodeFilter
import unnamed.StrexScreenInteractions

class StrexViewModel(
    val strexRepository: StrexRepository,
    val navigationService: PaymentMethodsStore,
    val paymentTracking: PaymentAnalyticsReporter,
    val paymentDataRepo: PaymentDataRepository
) : ViewModel() {

    /**
     * Only this class and its module write here; other callers observe the read-only state view.
     */
    internal val screenState = MutableStateFlow(StrexScreenState())
    val state = screenState.asStateFlow()

    var requestId: Long = -1
    var codeId: Long = -1
    var paymentMethod: PaymentMethodName? = null
    var source: String = ""
    var reference: String? = null

    val screenActions = StrexScreenInteractions(
        onCodeEntryChanged = StrexCodeFilter(this),
        onCloseClicked = CloseClickedAction(this),
        onNextClicked = NextClickedAction(this),
        onErrorDismissed = {
            do {
                val oldState = screenState.value
            } while (!screenState.compareAndSet(oldState, oldState.copy(errorType = null)))
        },
    )

    init {
        viewModelScope.launch {
            val userPhoneVerified = strexRepository.verifyUserPhoneNumber()

            // A when over a Boolean is exhaustive, so both outcomes are covered without an else
            // branch.
            val error: StrexScreenState.ErrorType? = when (userPhoneVerified) {
                true -> null
                false -> {
                    paymentTracking.recordPaymentMethodSelection("Unknown", source)
                    StrexScreenState.ErrorType.SendSms
                }
            }

            // compareAndSet fails if another update replaced the value after it was read; the loop
            // rereads and retries so that change is kept.
            do {
                val oldState = screenState.value
            } while (!screenState.compareAndSet(
                    oldState,
                    oldState.copy(
                        errorType = error,
                    )
                )
            )
        }
    }

    fun onCloseClicked() {
        // Each click launches its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { closeClickedFlow() }
    }

    fun onNextClicked() {
        viewModelScope.launch { nextClickedFlow() }
    }

    private suspend fun closeClickedFlow() {
        navigationService.paymentMethodsRepository.processPayment(
            result = CheckoutResult.Cancel
        )
    }

    private suspend fun nextClickedFlow() {
        // Loading is set before the suspending verification so the screen shows progress during
        // the call.
        do {
            val oldState = screenState.value
        } while (!screenState.compareAndSet(
                oldState,
                oldState.copy(
                    isLoading = true,
                )
            )
        )

        // The code text is read after the loading update, so it is whatever input is current at
        // that moment.
        val result = strexRepository.verifyCode(requestId, codeId, screenState.value.codeInput.text)

        val error: StrexScreenState.ErrorType? = when (result) {
            StrexResult.Success -> {
                paymentTracking.recordPaymentMethodSwitch(
                    selectedPaymentMethod = PaymentMethodName.STREX,
                    previousPaymentMethod = paymentMethod,
                    callingOrigin = reference
                )
                null
            }

            StrexResult.Error -> {
                paymentTracking.recordPaymentMethodSelection("Unknown", source)
                StrexScreenState.ErrorType.ValidateCode
            }
        }

        // One atomic update clears loading on both outcomes and sets or resets the error.
        do {
            val oldState = screenState.value
        } while (!screenState.compareAndSet(
                oldState,
                oldState.copy(
                    isLoading = false,
                    errorType = error,
                )
            )
        )

        // On failure the screen stays open showing the error, and no payment is processed.
        if (error != null) {
            return
        }

        navigationService.paymentMethodsRepository.processPayment(
            result = CheckoutResult.Success
        )
        // The event is emitted only after processPayment has returned.
        navigationService.events.setValueFromBackground(SingleEvent(Unit))
    }
}
