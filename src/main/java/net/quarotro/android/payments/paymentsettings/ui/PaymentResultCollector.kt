package net.quarotro.android.payments.paymentsettings.ui

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.KeyValueStore2
import androidx.compose.runtime.MutableState

/**
 * Collects the results of adding a payment method from paymentResultFlow.
 * A success is passed on to [showPaymentSavedMessage], a failure shows the bottom sheet.
 */
suspend fun collectPaymentResults(
    viewModel: PaymentSettingsViewModel,
    showPaymentSavedMessage: (KeyValueStore2, String) -> Unit,
    snackbarHostState: KeyValueStore2,
    rallyBottomSheetVisibility: MutableState<RallyBottomSheetEvent>,
) {
    // Suspends for as long as the flow keeps emitting, so this call returns only when the flow
    // completes or the caller's coroutine is cancelled.
    viewModel.eventsFlow.collect(
        PaymentResultCollectorEmitter(
            showPaymentSavedMessage,
            snackbarHostState,
            rallyBottomSheetVisibility
        )
    )
}
