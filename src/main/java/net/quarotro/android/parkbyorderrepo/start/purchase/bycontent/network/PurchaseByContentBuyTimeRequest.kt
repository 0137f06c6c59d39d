/*
 * Holds a by-content purchase request whose content is a buy-time calculation request. Moshi
 * generates its JSON adapter, and payload is the only field that may be null.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestBuyTime
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.JsonClass
import unnamed.ByContentRequest

@JsonClass(generateAdapter = true)
data class PurchaseByContentBuyTimeRequest(
    override val parkingUserId: Long,
    override val isZeroCost: Boolean,
    override val payload: PurchaseOrderClientPayload?,
    override val content: CalculateRequestBuyTime,
) : ByContentRequest
