/*
 * Response holding a created agreement's id and its confirmation URL, both non-null strings.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VippsMobilePayCreateAgreementResponse(
    val agreementId: String,
    val confirmationUrl: String,
)
