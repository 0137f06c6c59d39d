/*
 * Keeps the user's chosen end time or duration and exposes a copy of it that is clamped to the
 * allowed duration range. timeSelectionState starts from the parking's end time and may be written
 * elsewhere in the module. It is combined with the allowed-duration flow shared from the handler,
 * so any change to either one re-runs onDataUpdated. That step also sets the min/max warning chip
 * as a side effect, which happens only while timeSelection is collected. Until both sources have
 * emitted, timeSelection holds the raw initial selection.
 */
package net.quarotro.android.parking.flows.set.update.viewmodel

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.TimeSpec
import unnamed.DataLoadState
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import unnamed.AllowedDurationChipPresenter
import unnamed.UpdateSetParkingFlowContract
import unnamed.remainingMillis
import unnamed.toEpochMillis
import unnamed.toSharedFlow

class TimeSelectionImpl(
    inputData: UpdateSetParkingFlowContract.InputData,
    allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    private val minMaxTimeWarningMutator: AllowedDurationChipPresenter,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
) {
    internal val timeSelectionState: MutableStateFlow<TimeSpec> = MutableStateFlow(TimeSpec.EndTime(inputData.parking.endTime))
    private val allowedDuration = allowedDurationHandler.toSharedFlow(sharedViewModelScope)
    val timeSelection: StateFlow<TimeSpec> = combine(
        timeSelectionState,
        allowedDuration,
        ::onDataUpdated
    ).stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(), timeSelectionState.value)

    // Clamps the selection to the allowed range and updates the min/max chip accordingly
    private fun onDataUpdated(timeSelection: TimeSpec, allowedDuration: DataLoadState.Data): TimeSpec {
        // Remaining time is taken from the clock on every recombination, so an unchanged selection
        // can move between cases as time passes.
        val timeRemaining = timeSelection.remainingMillis(clock.toEpochMillis())

        // The maximum is checked first, and a selection past it is replaced by a duration derived
        // from max.
        if (timeRemaining > allowedDuration.max) {
            minMaxTimeWarningMutator.minMaxWarningHandler.updateState(MinMaxChipState.Max)
            return TimeSpec.Duration((allowedDuration.max / 10000f))
        }
        // This is reached only when the selection is within the maximum. A selection exactly equal
        // to min or max is returned unchanged, and the chip is set to None.
        if (timeRemaining < allowedDuration.min) {
            minMaxTimeWarningMutator.minMaxWarningHandler.updateState(MinMaxChipState.Min)
            return TimeSpec.Duration((allowedDuration.min / 10000f))
        }
        minMaxTimeWarningMutator.minMaxWarningHandler.updateState(MinMaxChipState.None)
        return timeSelection
    }

}
