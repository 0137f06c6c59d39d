/*
 * Holds a required restricted flag plus four optional texts, read and written as JSON by
 * RestrictionJsonAdapter.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Restriction(
    val restricted: Boolean,
    val reason: String?,
    val message: String?,
    val businessHourRestrictionMessage: String?,
    val carRestrictionMessage: String?
)
