/*
 * Shows a snackbar confirming that a payment method was added or changed, chosen from two flags in
 * the screen state.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import android.content.Context
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.BusinessPaymentSettingsSingleMopState
import unnamed.PaymentStringResources

internal suspend fun RallySnackbarHostState.showPaymentMethodSnackbar(context: Context, uiState: BusinessPaymentSettingsSingleMopState) {
    // If neither flag is set, no snackbar is shown.
    if (uiState.isMoPAdded || uiState.isMoPChanged) {
        showSnackbar(
            message = context.resources.getString(
                if (uiState.isMoPAdded) {
                    // The added message wins when both flags are true.
                    PaymentStringResources.payment_method_added
                } else {
                    PaymentStringResources.payment_method_changed
                },
            ),
        )
    }
}
