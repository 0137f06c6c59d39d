package net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay

/**
 * The status of a Vipps MobilePay recurring agreement, matched by name against the response.
 */
enum class VippsMobilePayAgreementStatus {
    PENDING,
    ACTIVE,
    STOPPED,
    EXPIRED,
}
