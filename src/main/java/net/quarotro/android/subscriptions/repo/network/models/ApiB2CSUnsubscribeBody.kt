/*
 * Request body naming a parking user and a billing account by long IDs, both required.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiB2CSUnsubscribeBody(
    val parkingUserId: Long,
    val billingAccountId: Long,
)
