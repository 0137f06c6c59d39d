/*
 * JSON response wrapping the list of AllowedChild options.
 */
package net.quarotro.android.allowedchildrepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedChildClientResponse(
    val options: List<AllowedChild>
)
