/*
 * Wraps an Error under a single required key named error.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBody(
    val error: Error
)
