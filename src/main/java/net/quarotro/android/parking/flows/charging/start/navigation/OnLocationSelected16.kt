/*
 * Hands the PriceBreakdown it receives straight to the navigator's onLocationSelected, and the
 * function object keeps only the receiver.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2
import unnamed.PriceBreakdown

class OnLocationSelected16(
    private val receiver: ParkingFlowNavigator2,
) : (PriceBreakdown) -> Unit {
    override fun invoke(priceBreakdown: PriceBreakdown) {
        receiver.onLocationSelected(priceBreakdown)
    }
}
