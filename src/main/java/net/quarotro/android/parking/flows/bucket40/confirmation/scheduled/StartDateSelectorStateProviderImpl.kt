/*
 * Derives the start date selector's UI state from three inputs: the chosen start time, the chosen
 * duration and the price state. Combining the three flows means a change in any one of them
 * rebuilds the state, which is shared as a StateFlow in the given scope. The state is null unless
 * the duration is scheduled. Otherwise it pairs the start selection with the duration's scheduling
 * limit and the remaining wait taken from the price state.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.scheduled

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsState
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsViewModel
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.getRemainingWait

import kotlinx.coroutines.CoroutineScope
import unnamed.DurationState
import unnamed.StartDateSelectorState
import unnamed.StartTime
import unnamed.StartTimeUserChoice
import kotlinx.coroutines.flow.StateFlow
import unnamed.TimeSource
import unnamed.UiStateHolder

class StartDateSelectorStateProviderImpl(
    private val sharedViewModelScope: CoroutineScope,
    durationUserChoice: UiStateHolder,
    startTimeUserChoice: StartTimeUserChoice,
    priceHandler: PriceAndRestrictionsViewModel,
) {

    /**
     * Upstream collection runs only while there are subscribers. The initial value is built from
     * the current values at construction, so readers see a state before the first combined
     * emission.
     */
    val state: StateFlow<StartDateSelectorState?> = combine(
        startTimeUserChoice.state,
        durationUserChoice.state,
        priceHandler.state,
        ::createStartDateState
    ).stateIn(
        sharedViewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(),
        initialValue = createStartDateState(
            startTimeUserChoice.state.value,
            durationUserChoice.state.value,
            priceHandler.state.value
        )
    )

    private fun createStartDateState(
        startTimeSource: TimeSource,
        durationState: DurationState?,
        priceState: PriceAndRestrictionsState?,
    ): StartDateSelectorState? {

        // Only scheduled durations come with a start date selector
        if (durationState !is DurationState.Scheduled) return null

        // Now maps to an immediate start, and a chosen timestamp maps to a later start at that
        // same timestamp.
        val startTime = when (startTimeSource) {
            TimeSource.Now -> StartTime.Now
            is TimeSource.StartTime -> StartTime.Later(startTimeSource.timestamp)
        }

        // stackedStartDate stays null while the price state is null.
        return StartDateSelectorState(
            selection = startTime,
            bucketScheduleMaxMinutesInFuture = durationState.scheduleMaxTimeInMinutes,
            stackedStartDate = priceState?.getRemainingWait()
        )
    }
}
