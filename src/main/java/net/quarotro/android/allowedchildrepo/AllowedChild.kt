/*
 * Immutable JSON model pairing a parking area id with a name.
 */
package net.quarotro.android.allowedchildrepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedChild(
    val parkingAreaId: Long,
    val name: String,
)
