/*
 * Holds one longitude/latitude point linked to a zone through zoneId; an id of 0 lets Room assign
 * the key.
 */
package io.mitavik.api.reservation.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class GpsPoints(
	@PrimaryKey(autoGenerate = true) val id: Long = 0,
	@ColumnInfo(name = "zoneId")
	val zoneId: Int,
	@ColumnInfo(name = "longitude")
	val longitude: Double,
	@ColumnInfo(name = "latitude")
	val latitude: Double
)
