/*
 * Data record tying a zone id to optional instruction text, an image URL and a sort position.
 */
package io.mitavik.api.reservation.db

data class ZoneRedemptionInstructions(
    val id: Long = 0,
    val zoneId: Int,
    val sortOrder: Int = 0,
    val instruction: String? = null,
    val imageUrl: String? = null
)
