/*
 * Collects the view model's auth signal flow for as long as the launching coroutine runs. For each
 * emitted signal it calls the navigator's start and then its callback, in that order.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementViewModel
import unnamed.ParkingTimer

/**
 * Runs the navigator's callback for each signal from
 * [ExpenseManagementViewModel.authSignalsFlow].
 */
internal class ExpenseManagementFlowCollector(
    private val viewModel: ExpenseManagementViewModel,
    private val navigator: ParkingTimer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.authSignalsFlow.collectLatest {
            navigator.start()
            navigator.callback.invoke()
        }
    }
}
