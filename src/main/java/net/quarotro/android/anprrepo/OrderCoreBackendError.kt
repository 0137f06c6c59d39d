/*
 * Moshi-decoded shape of a backend error response, using a generated JSON adapter.
 */
package net.quarotro.android.anprrepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCoreBackendError(
    val key: String,
    val message: String,
    val devMessage: String,
    val type: String
)
