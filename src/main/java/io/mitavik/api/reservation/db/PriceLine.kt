/*
 * Holds one label, value and type entry for a zone; any of the three may be null.
 */
package io.mitavik.api.reservation.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class PriceLine(
	@PrimaryKey(autoGenerate = true) val id: Long = 0,
	@ColumnInfo(name = "zoneId")
	val zoneId: Int,
	val label: String?,
	val value: String?,
	val type: String?
)
