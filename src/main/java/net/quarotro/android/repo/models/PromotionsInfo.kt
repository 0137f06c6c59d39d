/*
 * Pairs a CreditsInfo with a list of PromoCode entries that defaults to empty.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionsInfo(
    val creditsInfo: CreditsInfo,
    val promoCodes: List<PromoCode> = emptyList(),
)
