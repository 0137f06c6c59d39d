/*
 * Holds the four string fields of a backend error body, which a generated Moshi adapter decodes.
 */
package net.quarotro.android.parkbyorderrepo.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OrderCoreBackendError(
    val key: String,
    val message: String,
    val devMessage: String,
    val type: String
)
