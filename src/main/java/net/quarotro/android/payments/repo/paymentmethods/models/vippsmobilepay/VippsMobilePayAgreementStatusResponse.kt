/*
 * Holds an agreement status string and resolves it case-insensitively to an enum on construction,
 * throwing IllegalStateException for unmatched values.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VippsMobilePayAgreementStatusResponse(
    val status: String,
) {
    val statusEnum: VippsMobilePayAgreementStatus =
        VippsMobilePayAgreementStatus.entries.firstOrNull { it.name.equals(status, true) } ?: error("VippsMobilePayAgreementStatus Unknown status: $status")
}
