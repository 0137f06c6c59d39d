/*
 * Exposes the view model's refreshInvoices as a no-argument function value that forwards each call
 * unchanged.
 */
package net.quarotro.android.payments.invoices.ui

import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class InvoicesListScreen4Function(private val receiver: InvoicesListViewModel) :
    () -> Unit {
    override fun invoke() = receiver.refreshInvoices()
}
