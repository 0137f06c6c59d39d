/*
 * Forwards a Long duration unchanged, but to ParkingStartCallbacks rather than the navigator.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

class OnDurationSelected31(
    private val receiver: ParkingStartCallbacks,
) : (Long) -> Unit {
    override fun invoke(duration: Long) {
        receiver.onDurationSelected(duration)
    }
}
