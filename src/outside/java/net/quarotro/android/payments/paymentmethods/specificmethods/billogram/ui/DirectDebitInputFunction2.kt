/*
 * Callback that takes a String and passes it unchanged to handler.onSecondValueChanged, keeping no
 * state itself.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import unnamed.DirectDebitInputHandler

private class DirectDebitInputFunction2(private val handler: DirectDebitInputHandler) : (String) -> Unit {
    override fun invoke(value: String) {
        handler.onSecondValueChanged(value)
    }
}
