/*
 * Holds the two required non-null strings of a direct debit registration response.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDebitRegisterResponse(
    val redirectLink: String,
    val registrationReference: String,
)
