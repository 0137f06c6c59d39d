/*
 * Carries credit amounts and a currency code; every field is nullable, so any of them may be
 * absent.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditsInfo(
    val balance: Double?,
    val promotionsCredit: Double?,
    val parkingCredit: Double?,
    val currency: String?,
)
