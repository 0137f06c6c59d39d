package net.quarotro.android.mvvm.payments.repo.models

/**
 * An account's payment status as the backend names it; no status gives none.
 */
data class PaymentStatus(val value: String) {
    companion object {
        fun fromName(name: String?): PaymentStatus? = name?.let { PaymentStatus(it) }
    }
}
