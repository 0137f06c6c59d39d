package net.quarotro.android.homemap.ui

import unnamed.PriceDetailsNavigation

/**
 * Forwards the parking id and the end time, in that order, to showOngoingParkingPrice.
 */
internal class PriceDetailsByEndTimeCallback(
    private val priceDetailsNavigation: PriceDetailsNavigation
) : (Long, Long) -> Unit {
    override fun invoke(startTime: Long, endTime: Long) {
        priceDetailsNavigation.showOngoingParkingPrice(startTime, endTime)
    }
}
