/*
 * A JSON row with a required title and an optional value and type.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2CSDetailsComponentItem(
    val title:String,
    val value:String?,
    val type:String?,
)
