/*
 * A Room entity storing one zone's start-to-end time window with its geohash.
 */
package io.mitavik.api.reservation.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class ReservationZoneTimeFrame(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val zoneId: Int,
    val startTime: Date,
    val endTime: Date,
    val geoHash: String
)
