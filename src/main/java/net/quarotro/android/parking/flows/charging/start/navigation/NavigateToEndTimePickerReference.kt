/*
 * Forwards each invoke to the navigator's navigateToEndTimePicker, and
 * ChargingParkingDialogCallbacks returns it from onRetry.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class NavigateToEndTimePickerReference(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToEndTimePicker()
    }
}
