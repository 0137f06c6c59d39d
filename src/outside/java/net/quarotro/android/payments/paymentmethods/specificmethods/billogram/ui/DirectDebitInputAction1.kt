/*
 * Zero-argument callback that forwards each call to handler.onFirstAction and keeps no state
 * itself.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import unnamed.DirectDebitInputHandler

private class DirectDebitInputAction1(private val handler: DirectDebitInputHandler) : () -> Unit {
    override fun invoke() {
        handler.onFirstAction()
    }
}
