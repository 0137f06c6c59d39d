/*
 * JSON model with a single required ssoCode string, read and written by Moshi.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiB2CSLocalParkerUrlBody(
    internal val ssoCode: String
)
