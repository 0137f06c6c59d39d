package net.quarotro.android.payments.button.googlepay.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import net.quarotro.android.payments.button.ui.GooglePayPaymentSheet
import unnamed.GooglePayPurchaseOrder
import unnamed.GooglePayResult
import androidx.navigation.NavGraphBuilder
import unnamed.ParkingFlowController
import unnamed.PaymentSheetCloseCallback
import unnamed.PaymentSheetDismissCallback
import unnamed.ScreenActions4
import unnamed.bottomSheet

/**
 * Registers the Google Pay sheet as a bottom sheet at the navigator's route; the two composable
 * getters are resolved inside the sheet's content.
 */
fun NavGraphBuilder.googlePayPaymentSheet(
    navigation: ScreenActions4,
    getGooglePayHandlerOrNull: @Composable () -> ParkingFlowController?,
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
        val onDismiss = remember(navigation) { PaymentSheetDismissCallback(navigation) }
        val onClose = remember(navigation) { PaymentSheetCloseCallback(navigation) }

        GooglePayPaymentSheet(
            handlerProvider = getGooglePayHandlerOrNull,
            onActionDismiss = setErrorMessage,
            onDismiss = onDismiss,
            onClose = onClose,
        )
    }
}
