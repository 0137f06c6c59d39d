/*
 * Turns the lifecycle into a flow and passes each state through a RESUMED-only filter into a
 * collector that loads invoices. The call suspends for as long as collection runs.
 */
package net.quarotro.android.payments.invoices.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.mvvm.extensions.asStateFlow
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import kotlinx.coroutines.CoroutineScope

// Refreshes the invoices every time the lifecycle reaches RESUMED.
internal suspend fun CollectLifecycleState(
    lifecycle: Lifecycle,
    viewModel: InvoicesListViewModel,
    coroutineScopeProvider: CoroutineScope
) {
    lifecycle.asStateFlow(coroutineScopeProvider)
        .collect(ResumedStateFilterCollector(LifecycleStateCollector(viewModel)))
}
