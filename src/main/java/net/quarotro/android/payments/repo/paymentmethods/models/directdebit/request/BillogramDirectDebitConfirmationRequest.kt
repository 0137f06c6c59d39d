/*
 * Request body pairing a billing account id with a registration reference, both required.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillogramDirectDebitConfirmationRequest(
    val billingAccountId: Long,
    val registrationReference: String,
)
