/*
 * Sends a finalize request by suspending on the finalize navigation of the given
 * SwishPaymentNavigation, passing along the caller's navigation options.
 */
package net.quarotro.android.parking.flows.components.swishsupport.navigation

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigation
import unnamed.FinalizeRequest
import androidx.navigation.NavOptionsBuilder

/**
 * SwishPaymentNavigation builds one of these on each payment call.
 */
class SwishRequestSenderImpl(
    val handler: SwishPaymentNavigation,
    val callback: NavOptionsBuilder.() -> Unit,
) : SwishPaymentHandler.SwishRequestSender {
    override suspend fun sendRequest(request: FinalizeRequest): FinalizeNavigation.FinalizeResult {
        // Suspends until the finalize navigation delivers its result; no result counts as Canceled.
        return handler.finalizeNavigation.awaitResult(
            request = request,
            block = callback
        ) ?: FinalizeNavigation.FinalizeResult.Canceled
    }
}
