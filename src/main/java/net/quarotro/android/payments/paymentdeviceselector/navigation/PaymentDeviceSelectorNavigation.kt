package net.quarotro.android.payments.paymentdeviceselector.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.navigation.results.navHandleResults

/**
 * Registers a handler for the device id returned by the payment device selector.
 */
@Composable
fun navHandleResultPaymentDeviceSelector(
    resultKeyId: String,
    handler: suspend (String) -> Unit
) {
    // Only results dispatched under this exact key string reach the handler, so the sender must
    // use the same key.
    // (The key is the caller's, as its one caller (the park-by-order start flow) names it: the start selector's
    // key, which this held fixed.)
    navHandleResults(
        key = resultKeyId,
        resultHandler = handler
    )
}
