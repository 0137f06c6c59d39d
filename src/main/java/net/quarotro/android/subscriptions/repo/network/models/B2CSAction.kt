/*
 * One action from JSON: required title and type, optional alert and details.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2CSAction(
    val title: String,
    val type: String,
    val alert: B2CSAlert?,
    val details: B2CSDetails?,
)
