package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The park-by-order start flow's providers for its Google Pay sheet (googlePayPaymentSheet's getGooglePayHandlerOrNull
 * and getGooglePayPurchaseOrderPayload; declared nowhere, written from their one caller, ParkByOrderNavBuilder, as
 * ConfirmationHandlerProvider reads the flow's common view model): the handler is the view model's Google Pay handler,
 * which the calculation's GooglePayStateHandler prepares for the priced order; the payload takes the sheet's Google Pay
 * order into the confirmation's start request (its resolve, as the start button makes it without one) and hands that to
 * the flow's start parking, as the confirmation's start button does.
 */
fun GooglePayBackHandler(navigation: ParkByOrderNavigator): @Composable () -> GooglePayHandler? =
    { navigation.commonViewModel().googlePayHandlerProvider.get() }

/** See [GooglePayBackHandler]. */
fun GooglePayErrorHandler(navigation: ParkByOrderNavigator): @Composable () -> (GooglePayPurchaseOrder) -> Unit = {
    val confirmation = navigation.commonViewModel().confirmationHandlerProvider.get()
    remember(navigation, confirmation) {
        { order: GooglePayPurchaseOrder -> navigation.presenter.onEvent(confirmation.resolve(order)) }
    }
}
