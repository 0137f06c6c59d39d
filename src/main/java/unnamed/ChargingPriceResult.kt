package unnamed

/**
 * One price lookup of the update charging page: the estimate for the chosen end time, the plug's
 * tariff, or a failed lookup.
 */
sealed interface ChargingPriceResult {
    data class Estimate(val data: ChargingPriceEstimateData) : ChargingPriceResult
    data class Tariff(val data: ChargingPriceTariffData) : ChargingPriceResult
    data object Error : ChargingPriceResult
}
