/*
 * Holds an order id, an area id and a list of code strings for Moshi serialization.
 */
package net.quarotro.android.parkbyorderrepo.validationcodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ValidationCodesClientRequest(
    val orderId: String,
    val areaId: Long,
    val codes: List<String>,
) {
}
