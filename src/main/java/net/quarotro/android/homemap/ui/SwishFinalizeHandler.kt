/*
 * Turns a finalize event into a FinalizeRequest and awaits the result on the Swish finalizer
 * navigation, attaching a localized success message for the popup.
 */
package net.quarotro.android.homemap.ui

import android.content.Context
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource
import unnamed.FinalizeRequest
import unnamed.StringIds

internal class SwishFinalizeHandler(
    private val parkingNavigation: ParkingNavigation,
    private val finalizerEvent: FinalizerEventSource.FinalizerEvent,
    private val context: Context,
) {
    suspend fun run() {
        // The cast throws ClassCastException for any other FinalizerEvent subtype, so this handler
        // must be constructed with a Finalize event.
        val fin = finalizerEvent as FinalizerEventSource.FinalizerEvent.Finalize
        val msg = context.getString(StringIds.swish_handling_result_success)

        parkingNavigation.swishFinalizerNavigation.awaitResult(
            FinalizeRequest(
                billingAccountId = fin.billingAccountId,
                paymentReference = fin.paymentReference,
                stateKey = fin.stateKey,
                messageSuccessPopup = msg
            )
        ) {
        }
    }
}
