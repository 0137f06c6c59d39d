/*
 * Holds a reservation zone as a flat record: zone columns, Room-embedded identifier and zone-info
 * columns, and a cacheDate. The secondary constructor copies each field from a ReservationZone and
 * stamps cacheDate with the current time.
 */
package io.mitavik.api.reservation.db

import androidx.room.Embedded
import java.util.Date

data class ReservationZoneFull(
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
    val cacheDate: Date,
    @Embedded val identifier: Identifier?,
    @Embedded val zoneInfo: ReservationZoneInfo
) {
    /**
     * cacheDate is not taken from the source zone, so converting the same zone twice gives records
     * that differ only in cacheDate.
     */
    constructor(reservationZone: ReservationZone) : this(
        zoneId = reservationZone.zoneId,
        internalZoneCode = reservationZone.internalZoneCode,
        locationName = reservationZone.locationName,
        zoneServices = reservationZone.zoneServices,
        endDate = reservationZone.endDate,
        startDate = reservationZone.startDate,
        distanceMiles = reservationZone.distanceMiles,
        latitude = reservationZone.latitude,
        longitude = reservationZone.longitude,
        geoHash = reservationZone.geoHash,
        cacheDate = Date(),
        identifier = reservationZone.identifier,
        zoneInfo = reservationZone.zoneInfo
    )
}
