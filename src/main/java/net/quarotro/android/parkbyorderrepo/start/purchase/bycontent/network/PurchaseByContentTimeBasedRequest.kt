/*
 * Request body carrying a time-based calculation request as its content. It fulfils
 * ByContentRequest by overriding all four properties, and Moshi finds its JSON adapter through the
 * JsonClass annotation.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestTimeBased
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import unnamed.ByContentRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PurchaseByContentTimeBasedRequest(
    override val parkingUserId: Long,
    override val isZeroCost: Boolean,
    override val payload: PurchaseOrderClientPayload?,
    override val content: CalculateRequestTimeBased,
) : ByContentRequest
