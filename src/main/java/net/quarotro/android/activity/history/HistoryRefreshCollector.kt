/*
 * Last stage of the history refresh chain: each value it receives sends a RefreshList for the
 * stored account to the view model.
 */
package net.quarotro.android.activity.history

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

class HistoryRefreshCollector<T>(
    private val parkingUserId: Long?,
    private val viewModel: HistoryViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Lifecycle.State, or the cast throws.
        val lifeCycleState = value as Lifecycle.State

        // With no account id, the value is dropped and nothing reloads.
        parkingUserId?.let { parkingId ->
            viewModel.handleCommand(HistoryAction.RefreshList(parkingUserId = parkingId))
        }
    }
}
