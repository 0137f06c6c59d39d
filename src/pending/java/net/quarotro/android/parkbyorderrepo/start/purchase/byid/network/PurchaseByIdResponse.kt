package net.quarotro.android.parkbyorderrepo.start.purchase.byid.network

import unnamed.pr9

/**
 * The response carries only the id of the created parking order.
 */
@pr9(generateAdapter = true)
data class PurchaseByIdResponse(
    val orderParkingId: String,
)
