/*
 * Wraps optional credits details nested under the payment settings' promotionsInfo field.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionsInfo(
    val creditsInfo: CreditsInfo?,
)
