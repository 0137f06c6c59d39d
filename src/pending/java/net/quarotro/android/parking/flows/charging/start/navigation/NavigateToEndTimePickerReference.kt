package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Adapts navigateToEndTimePicker to a function value that the dialog callbacks can hand out.
 */
class NavigateToEndTimePickerReference(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToEndTimePicker()
    }
}
