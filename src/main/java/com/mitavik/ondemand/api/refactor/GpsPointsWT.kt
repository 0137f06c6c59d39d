/*
 * Plain holder for a GPS point's longitude, latitude and zone type.
 */
package com.mitavik.ondemand.api.refactor

data class GpsPointsWT(
    var longitude: Double? = null,
    var latitude: Double? = null,
    val zoneGpsType: String? = null
)
