/*
 * Callback that takes a String and passes it unchanged to handler.onFirstValueChanged, keeping no
 * state itself.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import unnamed.DirectDebitInputHandler

private class DirectDebitInputFunction1(private val handler: DirectDebitInputHandler) : (String) -> Unit {
    override fun invoke(value: String) {
        handler.onFirstValueChanged(value)
    }
}
