package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestBuyTime
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.JsonClass
import unnamed.PurchaseRequest

/**
 * Wire body for a BuyTime purchase by content; payload is the only optional field.
 */
@JsonClass(generateAdapter = true)
data class PurchaseByContentBuyTimeRequest(
    val parkingUserId: Long,
    val isZeroCost: Boolean,
    val payload: PurchaseOrderClientPayload?,
    val content: CalculateRequestBuyTime,
) : PurchaseRequest
