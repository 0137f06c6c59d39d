/*
 * Holds a name, postal address, email and IBAN together with two numeric ids for Moshi JSON
 * parsing; the eight strings default to empty, while both ids are required.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.lastschrift.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DirectDebitBillingDataResponse(
    val firstName: String = "",
    val lastName: String = "",
    val street: String = "",
    val streetNumber: String = "",
    val zipCode: String = "",
    val city: String = "",
    val email: String = "",
    val iban: String = "",
    val billingAccountId: Long,
    @Json(name = "paymentConfigurationId") val paymentConfigId: Long
)
