/*
 * Models the charging price states: loading, failed, nothing to show, or an estimate carrying a
 * minimum and maximum price.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen.price

sealed class ChargingPriceState {
    object Loading : ChargingPriceState()
    object Failed : ChargingPriceState()
    object Empty : ChargingPriceState()
    class Estimate(val estimateId: String?, val minPrice: Double, val maxPrice: Double) :
        ChargingPriceState()
}
