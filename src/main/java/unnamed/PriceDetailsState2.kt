/*
 * Three states for price details: still loading, a loaded price breakdown, or no data that keeps
 * the parking id and end time.
 */
package unnamed

sealed interface PriceDetailsState2 {
    data object Loading : PriceDetailsState2
    data class Data(val priceDetailsData: PriceBreakdown) : PriceDetailsState2
    data class NoData(val parkingId: Long, val endTime: Long) : PriceDetailsState2
}
