/*
 * Holds the user's chosen time and derives a clamped selection from it. Each change to state or to
 * the allowed-duration data reruns the combine. The combine converts the selection to remaining
 * milliseconds at the current clock time and checks it against min and max. It reports Max, Min or
 * None to the chip controller. An out-of-range selection is replaced by a Duration built from the
 * violated bound and is not written back to state.
 */
package net.quarotro.android.parking.flows.startstop.update.viewmodel

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.TimeSpec
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import unnamed.AllowedDurationChipController
import unnamed.UpdateStartStopFlowScope
import unnamed.remainingMillis
import unnamed.toEpochMillis
import unnamed.toSharedFlow

class TimeSelectionImpl(
    inputData: UpdateStartStopFlowScope.OngoingParkingArg,
    allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    private val minMaxTimeWarningMutator: AllowedDurationChipController,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
) {
    /**
     * Starts as a zero duration; writing here is the only way the user's choice enters the
     * combine.
     */
    internal val state = MutableStateFlow<TimeSpec>(TimeSpec.Duration(0f))

    // Clamps the user's selection to the allowed duration and updates the min/max warning
    internal val timeSelection: StateFlow<TimeSpec> =
        combine(
            state,
            allowedDurationHandler.toSharedFlow(sharedViewModelScope)
        ) { userTimeSelection, allowedDuration ->

            val timeSelection = userTimeSelection.remainingMillis(clock.toEpochMillis())

            val max = allowedDuration.max
            val min = allowedDuration.min

            when {
                // Comparisons are strict, so a selection exactly equal to max or min counts as in
                // range and reports None.
                timeSelection > max -> {
                    minMaxTimeWarningMutator.showMinMaxWarning(MinMaxChipState.Max)
                    val newDuration = max / 10000f
                    TimeSpec.Duration(newDuration)
                }

                timeSelection < min -> {
                    minMaxTimeWarningMutator.showMinMaxWarning(MinMaxChipState.Min)
                    val newDuration = min / 10000f
                    TimeSpec.Duration(newDuration)
                }

                else -> {
                    minMaxTimeWarningMutator.showMinMaxWarning(MinMaxChipState.None)
                    userTimeSelection
                }
            }
        }.stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            state.value
        )

    fun getTimeSelection() = timeSelection
}
