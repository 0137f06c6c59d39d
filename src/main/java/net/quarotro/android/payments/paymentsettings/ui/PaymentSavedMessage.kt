/*
 * Picks the added or changed string from two flags and shows it as a short snackbar.
 */
package net.quarotro.android.payments.paymentsettings.ui

import android.content.Context
import net.quarotro.rally.components.snackbar.RallySnackbarDuration
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import androidx.compose.runtime.MutableState
import unnamed.PaymentStringResources

/**
 * Shows a short snackbar when a payment method was added or changed.
 */
suspend fun showPaymentSavedMessage(
    context: Context,
    snackbarHostState: RallySnackbarHostState,
    isChanged: MutableState<Boolean>,
    isAdded: MutableState<Boolean>,
) {
    // When both flags are false, no snackbar is shown, and the flags are only read here, never
    // reset.
    if (isChanged.value || isAdded.value) {
        // Added takes priority: with isAdded = true and isChanged = true, the payment_method_added
        // string is shown.
        val message = if (isAdded.value) {
            context.resources.getString(PaymentStringResources.payment_method_added)
        } else {
            context.resources.getString(PaymentStringResources.payment_method_changed)
        }
        snackbarHostState.showSnackbar(
            message,
            duration = RallySnackbarDuration.Short
        )
    }
}
