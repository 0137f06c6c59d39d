/*
 * Price lookup outcome: end-time estimate data, tariff data, or a data-less Error object.
 */
package unnamed

sealed class PriceResult {
    data class EndTimeEstimateDetails(val data: ChargingEndTimeEstimatePriceData) : PriceResult()
    data class TariffDetails(val data: ChargingPriceTariffData) : PriceResult()
    data object Error : PriceResult() {
        override fun toString() = "Error"
    }
}
