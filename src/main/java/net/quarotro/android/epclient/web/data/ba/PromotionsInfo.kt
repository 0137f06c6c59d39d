/*
 * Pairs a billing account's credit details with its promo codes; an absent code list becomes
 * empty.
 */
package net.quarotro.android.epclient.web.data.ba

import net.quarotro.android.epclient.web.data.PromoCode
import com.squareup.moshi.Json

data class PromotionsInfo(
    @Json(name = "creditsInfo") val creditsInfo: CreditsInfo,
    @Json(name = "promoCodes") val promoCodes: List<PromoCode> = emptyList(),
)
