/*
 * A JSON header: a required title, with optional subtitle, note and badgeTitle.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2CSHeader(
    val title: String,
    val subtitle: String?,
    val note: String?,
    val badgeTitle: String?
)
