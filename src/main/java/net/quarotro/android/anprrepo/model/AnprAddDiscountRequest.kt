/*
 * Data sent to apply a list of discount codes to an order within an area.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnprAddDiscountRequest(
    val orderId: String,
    val codes: List<String>,
    val areaId: String,
)
