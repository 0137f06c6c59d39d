/*
 * Holds one optional message string; Moshi generates its JSON adapter.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2CSLocalParkerInfo(
    val message: String?,
)
