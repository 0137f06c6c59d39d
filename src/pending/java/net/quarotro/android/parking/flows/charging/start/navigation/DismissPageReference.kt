package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Adapts dismissPage to a function value that the dialog callbacks can hand out.
 */
class DismissPageReference(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissPage()
    }
}
