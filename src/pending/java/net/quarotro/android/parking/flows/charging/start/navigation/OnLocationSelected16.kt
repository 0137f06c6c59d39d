package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks
import unnamed.PriceBreakdown

/**
 * Forwards the price breakdown for the chosen location to the callbacks.
 */
class OnLocationSelected16(
    private val receiver: ParkingStartCallbacks,
) : (PriceBreakdown) -> Unit {
    override fun invoke(priceBreakdown: PriceBreakdown) {
        receiver.onLocationSelected(priceBreakdown)
    }
}
