/*
 * ChargingParkingDialogCallbacks returns this from onDismiss, and invoking it calls the
 * navigator's onStopClicked.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class DismissPageReference(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onStopClicked()
    }
}
