/*
 * Holds payment settings read from JSON. Only invoiceCount is required, and both URLs default to
 * null when absent.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSettingsResponse(
    val payFineUrl: String? = null,
    val invoiceCount: Int,
    val helpUrl: String? = null,
    val infoMessages: List<InfoMessageResponse>?,
    val promotionsInfo: PromotionsInfo?,
)
