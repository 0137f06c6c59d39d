/*
 * Holds a by-content purchase request whose content is a policy-based calculation request. It has
 * the same nullable payload and Moshi-generated adapter as the buy-time request.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestPolicyBased
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import com.squareup.moshi.JsonClass
import unnamed.ByContentRequest

@JsonClass(generateAdapter = true)
data class PurchaseByContentPolicyBasedRequest(
    override val parkingUserId: Long,
    override val isZeroCost: Boolean,
    override val payload: PurchaseOrderClientPayload?,
    override val content: CalculateRequestPolicyBased,
) : ByContentRequest
