/*
 * Response body of the purchase-by-id call, holding one non-null orderParkingId.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.byid.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseByIdResponse(
    val orderParkingId: String,
)
