package net.quarotro.android.payments.paymentdeviceselector.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.navigation.results.navHandleResults

/**
 * Registers a handler for the device id returned by the payment device selector.
 */
@Composable
fun navHandleResultPaymentDeviceSelector(
    handler: suspend (String) -> Unit
) {
    // Only results dispatched under this exact key string reach the handler, so the sender must
    // use the same key.
    navHandleResults(
        key = "parkbyorder_start_payment_selector_result_key_startup",
        resultHandler = handler
    )
}
