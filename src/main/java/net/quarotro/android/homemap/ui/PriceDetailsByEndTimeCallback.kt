package net.quarotro.android.homemap.ui

import unnamed.PriceDetailsNavigation

/**
 * Forwards the start and end times, in that order, to onSizeChanged.
 */
internal class PriceDetailsByEndTimeCallback(
    private val priceDetailsNavigation: PriceDetailsNavigation
) : (Long, Long) -> Unit {
    override fun invoke(startTime: Long, endTime: Long) {
        priceDetailsNavigation.onSizeChanged(startTime, endTime)
    }
}
