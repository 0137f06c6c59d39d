/*
 * Holds the user's parking-time choice from the wheel and the end-time picker, and publishes it
 * clamped to the allowed duration range. Wheel and picker events write raw TimeSpec values into a
 * private state. timeSelection combines that state with the allowed-duration provider, clamps it
 * against the current clock, and as a side effect pushes a Min, Max or None warning to the chip
 * view model. isAdjusting is true while the wheel is being dragged and becomes false on release.
 */
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.timeselection

import kotlin.time.Clock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState

import unnamed.AllowedDurationChipViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ProductListSource
import unnamed.TimeSpec
import unnamed.TimeSelectionUserChoice
import unnamed.UiStateProvider
import unnamed.WheelScreenActionHandler
import unnamed.floatToFixedLong
import unnamed.endTime
import unnamed.remainingFraction
import unnamed.remainingMillis
import unnamed.roundToMinute
import unnamed.toEpochMillis
import unnamed.toSharedFlow

class TimeSelectionUserChoiceImpl(
    allowedDurationHandler: UiStateProvider,
    private val minMaxStateMutator: AllowedDurationChipViewModel,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
) : TimeSelectionUserChoice, ProductListSource, WheelScreenActionHandler.Listener {

    private val isAdjusting = MutableStateFlow(false)
    val isAdjustingFlow = isAdjusting.asStateFlow()

    /**
     * Captured once at construction, so end-time limits are measured from this instant rather than
     * from the time of each emission.
     */
    private val startTime = clock.toEpochMillis()

    private val selectionState = MutableStateFlow<TimeSpec>(TimeSpec.None)
    /**
     * combine emits only after both the selection and the allowed duration have produced a value,
     * and then again on each change of either, reading the clock each time.
     */
    override val timeSelection: StateFlow<TimeSpec> = selectionState
        .combine(allowedDurationHandler.toSharedFlow(sharedViewModelScope)) { selection, allowedDuration ->
            val now = clock.toEpochMillis()

            with(selection) {
                when (this) {
                    is TimeSpec.Duration -> {
                        // Compares the remaining millis against the rounded min and max durations.
                        // A clamped result keeps the current fraction but takes the limit as its
                        // millis.
                        val durationForCurrentSelection = remainingMillis(now)
                        val maxEndTime = allowedDuration.max.roundToMinute()
                        val minEndTime = allowedDuration.min.roundToMinute()

                        when {
                            durationForCurrentSelection > maxEndTime -> {
                                updateMinMaxState(MinMaxChipState.Max)
                                TimeSpec.Duration(remainingFraction(now), maxEndTime)
                            }

                            durationForCurrentSelection < minEndTime -> {
                                // The Min warning is skipped when the minimum is zero or less, but
                                // the value is still clamped.
                                if (minEndTime > 0) updateMinMaxState(MinMaxChipState.Min)
                                TimeSpec.Duration(remainingFraction(now), minEndTime)
                            }

                            else -> {
                                updateMinMaxState(MinMaxChipState.None)
                                this
                            }
                        }
                    }

                    is TimeSpec.EndTime -> {
                        val durationForCurrentSelection = endTime(now)
                        // End times are absolute epoch millis, so the limits add the allowed
                        // durations to startTime. For example, a startTime of 1,000,000 with a max
                        // of 3,600,000 gives a max end of roundToMinute(4,600,000).
                        val maxEndTime = (startTime + allowedDuration.max).roundToMinute()
                        val minEndTime = (startTime + allowedDuration.min).roundToMinute()

                        when {
                            durationForCurrentSelection > maxEndTime -> {
                                updateMinMaxState(MinMaxChipState.Max)
                                TimeSpec.EndTime(maxEndTime)
                            }

                            durationForCurrentSelection < minEndTime -> {
                                updateMinMaxState(MinMaxChipState.Min)
                                TimeSpec.EndTime(minEndTime)
                            }

                            else -> {
                                updateMinMaxState(MinMaxChipState.None)
                                this
                            }
                        }
                    }

                    // With no choice made yet, the minimum allowed duration is preselected, using
                    // the same millis-to-ratio scale of 10,000 as onWheelReleased.
                    TimeSpec.None -> {
                        val minDuration = allowedDuration.min.roundToMinute()
                        TimeSpec.Duration((minDuration / 10_000f), minDuration)
                    }
                }
            }
        }
        .stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            selectionState.value
        )

    override fun getProductList(): StateFlow<TimeSpec> = timeSelection

    private fun updateMinMaxState(state: MinMaxChipState) {
        minMaxStateMutator.warningHandler.updateState(state)
    }

    override fun onWheelReleased() {
        // Reads the last clamped selection rather than the raw one, so a release past a limit
        // stores the limit. For example, 600,000 rounded millis gives a ratio of 60.
        val roundedEndTime = timeSelection.value.remainingMillis(clock.toEpochMillis()).roundToMinute()
        val ratio = roundedEndTime.toFloat() / 10_000f
        isAdjusting.value = false
        selectionState.value = TimeSpec.Duration(ratio, roundedEndTime)
    }

    override fun onWheelMoved(ratio: Float) {
        // The fraction is floored at zero, but floatToFixedLong receives the raw ratio.
        val endDateTime = TimeSpec.Duration(ratio.coerceAtLeast(0f), floatToFixedLong(ratio))
        isAdjusting.value = true
        selectionState.value = endDateTime
    }

    /**
     * Stores the picked end time unclamped; timeSelection applies the limits when it next emits.
     */
    fun onDurationChanged(endTime: Long) {
        selectionState.value = TimeSpec.EndTime(endTime)
    }
}
