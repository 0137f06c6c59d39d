/*
 * Holds the user's time choice, seeded with the session's expected end date or 0, and merges it
 * with the allowed bounds. On each change of either side, onDataUpdated measures the remaining
 * time from now and swaps a choice that is out of range for a Duration at the broken bound. It
 * also sets the warning chip to Max, Min or None. The result is shared while subscribed.
 */
package net.quarotro.android.parking.flows.charging.update.viewmodel

import kotlin.time.Clock
import unnamed.toEpochMillis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import unnamed.TimeSpec
import unnamed.AllowedDurationChipViewModel2
import unnamed.DataLoadState
import unnamed.UpdateChargingFlow
import unnamed.remainingMillis
import unnamed.toSharedFlow
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState

class TimeSelectionImpl(
    inputData: UpdateChargingFlow.UpdateChargingFlowInputData,
    allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    val minMaxTimeWarningMutator: AllowedDurationChipViewModel2,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope
) {
    internal val state = MutableStateFlow<TimeSpec>(
        TimeSpec.EndTime(inputData.chargingSessionInfo.expectedEndDate ?: 0L)
    )

    /**
     * Until the handler's flow emits, this holds the unclamped initial choice.
     */
    val timeSelection = state.combine(
        allowedDurationHandler.toSharedFlow(sharedViewModelScope),
        ::onDataUpdated
    ).stateIn(
        sharedViewModelScope,
        SharingStarted.WhileSubscribed(),
        state.value
    )

    private fun onDataUpdated(
        timeSelection: TimeSpec,
        allowedDuration: DataLoadState.Data,
    ): TimeSpec {
        // Measured against the clock on each combination, so an unchanged choice can cross a bound
        // as time passes.
        val timeRemaining = timeSelection.remainingMillis(clock.toEpochMillis())
        return when {
            // Max is checked first; the handler keeps max at least min, so both branches never
            // match.
            timeRemaining > allowedDuration.max -> {
                minMaxTimeWarningMutator.chipHelper.updateState(MinMaxChipState.Max)
                // The bound is divided by 10_000 as a Float; a max of 3,600,000 ms gives 360.0.
                TimeSpec.Duration(allowedDuration.max / 10_000f)
            }

            timeRemaining < allowedDuration.min -> {
                minMaxTimeWarningMutator.chipHelper.updateState(MinMaxChipState.Min)
                TimeSpec.Duration(allowedDuration.min / 10_000f)
            }

            else -> {
                minMaxTimeWarningMutator.chipHelper.updateState(MinMaxChipState.None)
                // An in-range choice is passed on unchanged, whether EndTime or Duration.
                timeSelection
            }
        }
    }
}
