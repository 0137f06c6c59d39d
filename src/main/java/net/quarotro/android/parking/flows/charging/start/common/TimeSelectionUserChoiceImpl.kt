/*
 * Turns the raw time choice into one kept inside the allowed duration range by combining it with
 * the range stream on the shared scope. Each combined emission clamps a duration or an end time to
 * the range's minute-rounded bounds. As a side effect, it pushes the matching min/max chip state.
 * Callers write into timeSelectionState and read the clamped timeSelection. Until the first
 * combined value arrives, timeSelection shows the raw value held at creation.
 */
package net.quarotro.android.parking.flows.charging.start.common

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.TimeSpec
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState
import unnamed.UiStateProvider
import unnamed.MinMaxStateMutator
import unnamed.toSharedFlow
import unnamed.endTime
import unnamed.remainingFraction
import unnamed.remainingMillis
import unnamed.roundToMinute
import unnamed.toEpochMillis

class TimeSelectionUserChoiceImpl(
    allowedDurationHandler: UiStateProvider,
    private val minMaxStateMutator: MinMaxStateMutator,
    internal val clock: Clock,
    private val sharedViewModelScope: CoroutineScope
) {
    /**
     * Raw input; it may hold values outside the allowed range until timeSelection clamps them.
     */
    val timeSelectionState: MutableStateFlow<TimeSpec> = MutableStateFlow(TimeSpec.None)

    // Keeps the selection within the allowed duration range and updates the min/max chip state
    val timeSelection: StateFlow<TimeSpec> =
        timeSelectionState.combine(allowedDurationHandler.toSharedFlow(sharedViewModelScope)) { timeSpec, range ->
            when (timeSpec) {
                is TimeSpec.Duration -> {
                    // Remaining time is measured against now, so a selection that was valid can
                    // drop below the minimum as time passes.
                    val currentCalendar = clock.toEpochMillis()
                    val (currentDuration, currentTime) = timeSpec.remainingMillis(currentCalendar) to currentCalendar

                    val maxTime = range.max.roundToMinute()
                    val minTime = range.min.roundToMinute()

                    // Example: with a range of 15 to 120 minutes and 150 minutes remaining, this
                    // sets the Max chip and gives a 120-minute duration. The fraction is taken
                    // from the original selection at the current time.
                    if (currentDuration > maxTime) {
                        updateMinMaxState(MinMaxChipState.Max)
                        TimeSpec.Duration(timeSpec.remainingFraction(currentTime), maxTime)
                    } else if (currentDuration < minTime) {
                        // A zero minimum still clamps the duration but shows no Min warning.
                        if (minTime > 0) {
                            updateMinMaxState(MinMaxChipState.Min)
                        }

                        TimeSpec.Duration(timeSpec.remainingFraction(currentTime), minTime)
                    } else {
                        updateMinMaxState(MinMaxChipState.None)
                        timeSpec
                    }
                }
                is TimeSpec.EndTime -> {
                    val currentSelectedEndTime = timeSpec.endTime(clock.toEpochMillis())

                    // The end-time bounds are now plus the range limits, rounded to the minute, so
                    // they move forward as the clock advances.
                    val maxTime = (clock.toEpochMillis() + range.max).roundToMinute()
                    val minTime = (clock.toEpochMillis() + range.min).roundToMinute()

                    if (currentSelectedEndTime > maxTime) {
                        updateMinMaxState(MinMaxChipState.Max)
                        TimeSpec.EndTime(maxTime)
                    } else if (currentSelectedEndTime < minTime) {
                        updateMinMaxState(MinMaxChipState.Min)
                        TimeSpec.EndTime(minTime)
                    } else {
                        updateMinMaxState(MinMaxChipState.None)
                        timeSpec
                    }
                }
                TimeSpec.None -> {
                    // Produces the minimum duration without touching the chip state.
                    val roundedMinTime = range.min.roundToMinute()

                    // No selection yet: fall back to the minimum allowed duration
                    TimeSpec.Duration(roundedMinTime / 10000f, roundedMinTime)
                }
            }
        }.stateIn(
            scope = sharedViewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = timeSelectionState.value
        )

    /**
     * Forwards the chip state to the warning handler; this runs on every duration or end-time
     * emission, even when the state is unchanged.
     */
    fun updateMinMaxState(state: MinMaxChipState) {
        minMaxStateMutator.warningHandler.updateState(state)
    }
}
