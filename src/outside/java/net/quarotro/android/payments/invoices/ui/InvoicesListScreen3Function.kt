/*
 * Wraps the view model as a plain function value, so a screen can call it with the clicked invoice
 * and have the call forwarded directly to onInvoiceClick.
 */
package net.quarotro.android.payments.invoices.ui

import net.quarotro.android.payments.invoices.InvoiceViewData
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class InvoicesListScreen3Function(private val receiver: InvoicesListViewModel) :
    (InvoiceViewData) -> Unit {
    override fun invoke(p1: InvoiceViewData) = receiver.onInvoiceClick(p1)
}
