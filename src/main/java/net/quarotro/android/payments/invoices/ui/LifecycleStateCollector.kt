/*
 * Ignores the emitted value and asks the view model to load invoices on every emission, so any
 * filtering must happen upstream.
 */
package net.quarotro.android.payments.invoices.ui

import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LifecycleStateCollector<T>(private val viewModel: InvoicesListViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.loadInvoices()
    }
}
