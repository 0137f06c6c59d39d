/*
 * Holds the customer, address, bank account and account identifiers for a direct-debit payment,
 * serialized by a Moshi-generated adapter. Only migratingCustomer, mobilePhone and the two company
 * fields have defaults and may be omitted.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterPayDirectDebitPaymentRequestBody(
    val iban: String,
    val migratingCustomer: Boolean = false,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String = "",
    val street: String,
    val streetNumber: String,
    val postalCode: String,
    val city: String,
    val countryCode: String,
    val birthDate: String,
    val accountId: Long,
    val paymentConfigurationId: Long,
    var companyName: String? = null,
    var companyNumber: String? = null
)
