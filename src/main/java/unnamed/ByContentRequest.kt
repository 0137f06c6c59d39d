package unnamed

import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload

/**
 * The fields every purchase-by-content request body carries; content is the calculate request of
 * the purchase kind (buy time, time based or policy based).
 */
interface ByContentRequest {
    val parkingUserId: Long
    val isZeroCost: Boolean
    val payload: PurchaseOrderClientPayload?
    val content: Any
}
