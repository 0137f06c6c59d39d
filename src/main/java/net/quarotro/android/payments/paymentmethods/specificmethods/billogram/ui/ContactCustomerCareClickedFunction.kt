/*
 * Records an analytics event, DirectDebitStep2Event(1), through the view model's tracker each time
 * it is invoked, and does nothing else.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel

import unnamed.DirectDebitStep2Event

internal class ContactCustomerCareClickedFunction(private val viewModel: BillogramDirectDebitViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.tracker.analytics.track(DirectDebitStep2Event(1))
    }
}
