/*
 * Pairs a nullable identity type with its number; identifierId 0 leaves the key to Room.
 */
package io.mitavik.api.reservation.db

import androidx.room.PrimaryKey

data class Identifier(
	@PrimaryKey(autoGenerate = true)
	val identifierId: Long = 0,
	val identityType: String?,
	val number: String?
)
