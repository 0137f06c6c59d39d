/*
 * Pairs a price with parking start and stop times, as local and UTC strings.
 */
package com.mitavik.ondemand.api.refactor.response

import io.mitavik.api.shared.models.PriceDetail

/**
 * All fields default to null, so any may be omitted.
 */
data class ParkingZonePriceResponseWT(
    val price: PriceDetail? = null,
    val parkingStartTimeLocal: String? = null,
    val parkingStopTimeLocal: String? = null,
    val parkingStartTimeUtc: String? = null,
    val parkingStopTimeUtc: String? = null
)
