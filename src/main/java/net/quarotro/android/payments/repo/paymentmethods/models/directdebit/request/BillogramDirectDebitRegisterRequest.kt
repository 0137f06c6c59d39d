/*
 * Request body with billing account and payment configuration ids plus the payer's name, contact
 * details and street address, all required; organizationName and companyNumber are optional and
 * default to null.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillogramDirectDebitRegisterRequest(
    val billingAccountId: Long,
    val paymentConfigurationId: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val streetAddress: String,
    val streetNumber: String,
    val postalCode: String,
    val city: String,
    val organizationName: String? = null,
    val companyNumber: String? = null,
)
