/*
 * Holds the billing data returned for direct debit. @Json renames four properties, the eight
 * strings fall back to empty when absent, and both Long ids must be present.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterPayDirectDebitBillingDataResponse(
    val firstName: String = "",
    val lastName: String = "",
    @Json(name = "street") val streetName: String = "",
    val streetNumber: String = "",
    @Json(name = "postalCode") val zipCode: String = "",
    val city: String = "",
    val email: String = "",
    @Json(name = "IBAN") val iban: String = "",
    @Json(name = "paymentConfigurationId") val paymentConfigId: Long,
    val billingAccountId: Long,
)
