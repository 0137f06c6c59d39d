/*
 * Card network enum, where each entry lists the label strings that identify it.
 */
package net.quarotro.android.mvvm.payments.repo.models

enum class PaymentCardNetwork(val values: List<String>) {
    VISA(listOf("VISA")),
    MASTERCARD(listOf("MC", "MASTERCARD")),
    AMEX(listOf("American Express", "AMEX")),
    DISCOVER(listOf("DISCOVER")),
    JCB(listOf("JCB"));

    companion object {
        /**
         * Matches case-insensitively against every alias and returns the first hit, e.g. "mc"
         * gives MASTERCARD; unknown names give null.
         */
        fun findByName(name: String): PaymentCardNetwork? =
            entries.firstOrNull { network -> network.values.any { it.equals(name, true) } }
    }
}
