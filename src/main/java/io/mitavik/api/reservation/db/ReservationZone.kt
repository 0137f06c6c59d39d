/*
 * Flat stored form of one reservation zone: services are held as a single string, dates as
 * nullable strings, plus a geohash.
 */
package io.mitavik.api.reservation.db

data class ReservationZone(
    val zoneId: Int,
    val internalZoneCode: String,
    val locationName: String,
    val zoneServices: String,
    val endDate: String?,
    val startDate: String?,
    val distanceMiles: String,
    val latitude: Double,
    val longitude: Double,
    val geoHash: String,
    val identifier: Identifier?,
    val zoneInfo: ReservationZoneInfo
)
