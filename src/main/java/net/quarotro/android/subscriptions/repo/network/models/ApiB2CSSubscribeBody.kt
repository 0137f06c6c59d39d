/*
 * JSON body of three required Long ids: parking user, billing account and package.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiB2CSSubscribeBody(
    val parkingUserId: Long,
    val billingAccountId: Long,
    val packageId: Long,
)
