/*
 * Builds a coroutine action for when the wheel screen's view model is not available: it logs an
 * error and dismisses the page.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen

import net.quarotro.android.parking.flows.charging.start.navigation.ChargingParkingDialogCallbacks
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger2

internal fun missingViewModelAction(
    navCallbacks: ChargingParkingDialogCallbacks,
): suspend CoroutineScope.() -> Unit = {
    Logger2.forest.errorMessage("WheelScreenViewModel is not provided, cancelling the flow.")
    navCallbacks.dismissPageAction()
}
