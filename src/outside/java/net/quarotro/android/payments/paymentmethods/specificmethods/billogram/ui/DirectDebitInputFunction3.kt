/*
 * Callback that takes a String and passes it unchanged to handler.onThirdValueChanged, keeping no
 * state itself.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import unnamed.DirectDebitInputHandler

private class DirectDebitInputFunction3(private val handler: DirectDebitInputHandler) : (String) -> Unit {
    override fun invoke(value: String) {
        handler.onThirdValueChanged(value)
    }
}
