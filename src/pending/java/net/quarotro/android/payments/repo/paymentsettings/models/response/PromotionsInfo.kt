package net.quarotro.android.payments.repo.paymentsettings.models.response

import unnamed.JsonClass

/**
 * A missing or null creditsInfo key yields a null creditsInfo.
 */
@JsonClass(generateAdapter = true)
data class PromotionsInfo(
    val creditsInfo: CreditsInfo?,
)
