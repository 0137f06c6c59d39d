/*
 * Moshi model for one buy-time option: its unit, its name and an amount, all of which are
 * required.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyTimeOptions(
    val unit: String,
    val name: String,
    val amount: Int,
)
