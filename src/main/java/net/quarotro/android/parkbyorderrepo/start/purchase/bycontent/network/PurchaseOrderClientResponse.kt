/*
 * Holds the orderParkingId string read from a purchase response.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PurchaseOrderClientResponse(
    val orderParkingId: String,
)
