package net.quarotro.android.parkbyorderrepo.start.purchase.byid.network

import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import unnamed.pr9

/**
 * Body of the purchase-by-id request.
 *
 * @property parkingUserId Backend user id.
 * @property isZeroCost True when the order is free.
 * @property payload The payment-method payload, or `null` when none is sent.
 */
@pr9(generateAdapter = true)
data class PurchaseByIdRequest(
    val parkingUserId: Long,
    val isZeroCost: Boolean,
    val payload: PurchaseOrderClientPayload?,
)
