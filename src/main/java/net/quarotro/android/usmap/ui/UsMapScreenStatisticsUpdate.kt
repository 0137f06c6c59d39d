/*
 * Takes a snapshot from the view model's statistic provider and the current value range from the
 * screen state, then passes both to the statistics handler.
 */
package net.quarotro.android.usmap.ui

import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ParkingActions
import unnamed.ScreenState

class UsMapScreenStatisticsUpdate(
    private val parkingActions: ParkingActions,
    private val viewModel: UsMapScreenViewModel,
    private val screenState: MutableStateFlow<ScreenState>
) {
    suspend operator fun CoroutineScope.invoke() {
        val statistic = viewModel.statisticProvider.getSnapshot()
        // The range is read from the state flow on every call, so each invoke uses the latest
        // value and caches nothing.
        val range = screenState.value.valueRange
        parkingActions.statisticsHandler(statistic, range)
    }
}
