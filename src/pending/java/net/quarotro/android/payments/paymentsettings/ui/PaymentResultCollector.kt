package net.quarotro.android.payments.paymentsettings.ui

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.MessageHost
import androidx.compose.runtime.MutableState

/**
 * Collects the results of adding a payment method from paymentResultFlow.
 * A success is passed on to [showPaymentSavedMessage], a failure shows the bottom sheet.
 */
suspend fun collectPaymentResults(
    viewModel: PaymentSettingsViewModel,
    showPaymentSavedMessage: (MessageHost, String) -> Unit,
    snackbarHostState: MessageHost,
    rallyBottomSheetVisibility: MutableState<RallyBottomSheetEvent>,
) {
    // Suspends for as long as the flow keeps emitting, so this call returns only when the flow
    // completes or the caller's coroutine is cancelled.
    viewModel.paymentResultFlow.collect(
        PaymentResultCollectorEmitter(
            showPaymentSavedMessage,
            snackbarHostState,
            rallyBottomSheetVisibility
        )
    )
}
