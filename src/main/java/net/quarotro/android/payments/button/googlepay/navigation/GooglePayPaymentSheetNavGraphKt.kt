// The names as they stand in the build. The handler (ParkingFlowController here) is
// unnamed.GooglePayHandler; PaymentSheetDismissCallback and PaymentSheetCloseCallback (declared nowhere; each over the
// navigator) stand as the lambdas they were compiled from: an error and a cancel both pop the sheet (the navigator's
// dismiss, the one pop it has); the sheet takes them under its names (onSuccess with the result's setter, onError,
// onCancel).
package net.quarotro.android.payments.button.googlepay.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import net.quarotro.android.payments.button.ui.GooglePayPaymentSheet
import unnamed.GooglePayPurchaseOrder
import unnamed.GooglePayResult
import androidx.navigation.NavGraphBuilder
import unnamed.GooglePayHandler
import unnamed.ScreenActions4
import unnamed.bottomSheet

/**
 * Registers the Google Pay sheet as a bottom sheet at the navigator's route; the two composable
 * getters are resolved inside the sheet's content.
 */
fun NavGraphBuilder.googlePayPaymentSheet(
    navigation: ScreenActions4,
    getGooglePayHandlerOrNull: @Composable () -> GooglePayHandler?,
    getGooglePayPurchaseOrderPayload: @Composable () -> (GooglePayPurchaseOrder) -> Unit,
) {
    bottomSheet(
        route = navigation.state,
    ) {
        val payload = getGooglePayPurchaseOrderPayload()

        // Starts null so the effect below does nothing until the sheet reports a result through
        // setErrorMessage.
        val (errorMessage, setErrorMessage) = remember { mutableStateOf<GooglePayResult?>(null) }

        // Once a result arrives, close the sheet and pass the purchase order on.
        LaunchedEffect(errorMessage) {
            // Null is the initial state, so only a non-null result dismisses and forwards an
            // order.
            if (errorMessage != null) {
                // The sheet is popped before the order is handed on, so the consumer runs with the
                // sheet already leaving the back stack.
                navigation.dismiss()

                val purchaseOrder = GooglePayPurchaseOrder(
                    cardType = errorMessage.cardType,
                    googlePayToken = errorMessage.googlePayToken,
                    zipCode = errorMessage.zipCode,
                )

                payload.invoke(purchaseOrder)
            }
        }

        // Keyed on navigation so recomposition reuses the callbacks unless the navigator changes.
        val onDismiss: (String?) -> Unit = remember(navigation) { { _ -> navigation.dismiss() } }
        val onClose: () -> Unit = remember(navigation) { { navigation.dismiss() } }

        GooglePayPaymentSheet(
            getGooglePayHandlerOrNull = getGooglePayHandlerOrNull,
            onSuccess = setErrorMessage,
            onError = onDismiss,
            onCancel = onClose,
        )
    }
}
