package unnamed

/**
 * Opens the price details: a breakdown as it is, or the price of an ongoing parking up to an end time.
 */
interface PriceDetailsNavigation {
    fun showPriceBreakdown(priceBreakDown: PriceBreakdown)
    fun showOngoingParkingPrice(parkingId: Long, endTime: Long)
}
