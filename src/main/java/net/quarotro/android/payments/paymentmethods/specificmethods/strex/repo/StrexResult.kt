/*
 * Outcome of a Strex repository call: either Success or Error.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.strex.repo

sealed class StrexResult {
    data object Success : StrexResult()
    data object Error : StrexResult()
}
