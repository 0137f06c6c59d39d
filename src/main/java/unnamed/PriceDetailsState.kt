package unnamed

/**
 * What the price details page is opened with: an ongoing parking's price up to an end time, or an
 * estimate's breakdown.
 */
sealed interface PriceDetailsState {
    data class ByEndTime(val parkingId: Long, val endTime: Long) : PriceDetailsState

    data class ByData(val breakdown: PriceBreakdown) : PriceDetailsState
}
