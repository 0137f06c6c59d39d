/*
 * Carries nullable price figures for display, plus whether estimating is possible.
 */
package unnamed

data class EndTimePriceDisplayState(
    val currency: String?,
    val totalCost: Double?,
    val serviceFee: Double?,
    val tariffServiceFeePercent: Double?,
    val canEstimatePrice: Boolean,
)
