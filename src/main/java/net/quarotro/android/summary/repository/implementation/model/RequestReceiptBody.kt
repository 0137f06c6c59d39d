/*
 * Request body that identifies a parking and its parking user.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestReceiptBody(
    val parkingId: Long,

    val parkingUserId: Long,
)
