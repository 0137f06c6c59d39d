/*
 * Zero-argument callback that forwards each call to handler.onSecondAction and keeps no state
 * itself.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import unnamed.DirectDebitInputHandler

private class DirectDebitInputAction2(private val handler: DirectDebitInputHandler) : () -> Unit {
    override fun invoke() {
        handler.onSecondAction()
    }
}
