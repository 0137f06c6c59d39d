/*
 * JSON body holding a single required parkingUserId, read and written by Moshi.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiB2CSRenewBody(
    val parkingUserId: Long,
)
