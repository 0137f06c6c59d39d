/*
 * A Room entity for a zone's address, hours, description, entrance image and total cost.
 */
package io.mitavik.api.reservation.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReservationZoneInfo(
    @PrimaryKey(autoGenerate = true) val reservationInfoId: Long = 0,
    val street: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val zipCode: String?,
    val hoursOfOperation: String,
    val description: String,
    val zoneEntranceImageUrl: String?,
    val totalCost: String
)
