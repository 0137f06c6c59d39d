/*
 * Routes a price details state to the matching ParkingCallbacks navigation: end-time states go to
 * onPriceDetailsByEndTime and breakdown data goes to onPriceDetailsByData.
 */
package net.quarotro.android.homemap.ui

import unnamed.PriceDetailsState

class PriceDetailsConsumer(owner: ParkingCallbacks) : (PriceDetailsState) -> Unit {
    private val owner: ParkingCallbacks = owner

    override operator fun invoke(details: PriceDetailsState) {
        if (details is PriceDetailsState.ByEndTime) {
            this.owner.onPriceDetailsByEndTime(details.parkingId, details.endTime)
        } else if (details is PriceDetailsState.ByData) {
            this.owner.onPriceDetailsByData(details.breakdown)
        } else {
            // Reached only by a state that is neither of the two checked subtypes.
            throw NoWhenBranchMatchedException()
        }
    }
}
