package net.quarotro.android.parkbyorderrepo.start.purchase.byid.network

import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.JsonClass

/**
 * Body of the purchase-by-id request.
 *
 * @property parkingUserId Backend user id.
 * @property isZeroCost True when the order is free.
 * @property payload The payment-method payload, or `null` when none is sent.
 */
@JsonClass(generateAdapter = true)
data class PurchaseByIdRequest(
    val parkingUserId: Long,
    val isZeroCost: Boolean,
    val payload: PurchaseOrderClientPayload?,
)
