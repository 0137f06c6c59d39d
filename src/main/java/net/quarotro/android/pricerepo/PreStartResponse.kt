/*
 * Holds an optional restriction, price estimate, start/stop service fee and allowed simultaneous
 * parkings count.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreStartResponse(
    val restriction: Restriction?,
    val price: PriceEstimateResponse?,
    val startStopServiceFee: StartStopServiceFeeDetails?,
    val numberOfAllowedSimultaneousNormalParkings: Long?,
)
