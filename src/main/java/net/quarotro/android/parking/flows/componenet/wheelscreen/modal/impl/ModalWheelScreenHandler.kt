/*
 * Turns wheel gestures into a selected parking time, clamps it to the allowed-duration limits, and
 * drives a min/max warning chip and a price state from it. Wheel callbacks write selectedTime and
 * isDragging; timeSelection combines the selection with the allowed-duration state, clamps it,
 * then pairs it with the dragging flag. Each clamped value is emitted to product-list collectors
 * first. After that, the price state is set to Loading and, only when not dragging, replaced by
 * the result of the modal input's wheel action. The pipeline runs while getProductList has
 * subscribers and stops five seconds after the last one leaves.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState
import unnamed.AllowedDurationChipsSource
import unnamed.DataLoadState
import unnamed.ModalWheelScreenHolder
import unnamed.ProductListSource
import unnamed.TimeSpec
import unnamed.VehicleSelectionContract
import unnamed.WheelScreenActionHandler
import unnamed.endTime
import unnamed.floatToFixedLong
import unnamed.remainingFraction
import unnamed.remainingMillis
import unnamed.roundToMinute
import unnamed.toEpochMillis
import unnamed.UiStateProvider

class ModalWheelScreenHandler(
    private val sharedViewModelScope: CoroutineScope,
    allowedDurationHandler: UiStateProvider,
    private val priceProvider: ModalWheelScreenHolder,
    private val clock: Clock,
) :
    WheelScreenActionHandler.Listener,
    AllowedDurationChipsSource,
    ProductListSource {

    interface Factory {
        fun create(
            modalHolder: ModalWheelScreenHolder,
            vehicleContract: VehicleSelectionContract
        ): ModalWheelScreenHandler
    }

    /**
     * Price for the current selection. It starts as Loading and is reset to Loading on every new
     * selection before any request.
     */
    val handlerState = MutableStateFlow<PriceHandler.PriceState>(PriceHandler.PriceState.Loading)
    val state = handlerState.asStateFlow()
    /**
     * Taken once at construction. End-time limits are measured from this instant, so they do not
     * advance as the clock moves.
     */
    val initialMillis = clock.toEpochMillis()
    private val isDragging = MutableStateFlow(false)
    val selectedTime = MutableStateFlow<TimeSpec>(TimeSpec.None)
    /**
     * Stays Loading until allowed-duration data arrives, and returns to Loading whenever that data
     * goes back to loading.
     */
    private val chipState = MutableStateFlow<MinMaxWarning>(MinMaxWarning.Loading)


    override fun getChips(): StateFlow<MinMaxWarning> = chipState.asStateFlow()

    // Clamps the selected time to the allowed duration and updates the min/max chip accordingly.
    private val timeSelection =
        selectedTime.combine(allowedDurationHandler.state) { selected, limits ->
            when (limits) {
                is DataLoadState.Data -> {
                    when (selected) {
                        is TimeSpec.Duration -> {
                            // Clamping compares remaining time, not the stored duration. When
                            // clamped, the angle is recomputed from the selection while the
                            // duration takes the limit.
                            val currentMillis = clock.toEpochMillis()
                            val remainingMillis = selected.remainingMillis(currentMillis)
                            val maxMillis = limits.max.roundToMinute()
                            val minMillis = limits.min.roundToMinute()

                            if (remainingMillis > maxMillis) {
                                updateChipState(MinMaxChipState.Max)
                                TimeSpec.Duration(
                                    angle = selected.remainingFraction(currentMillis),
                                    duration = maxMillis,
                                )
                            } else if (remainingMillis < minMillis) {
                                // A zero minimum raises no Min warning, but the duration is still
                                // set to that minimum.
                                if (minMillis > 0) {
                                    updateChipState(MinMaxChipState.Min)
                                }
                                TimeSpec.Duration(
                                    angle = selected.remainingFraction(currentMillis),
                                    duration = minMillis,
                                )
                            } else {
                                updateChipState(MinMaxChipState.None)
                                selected
                            }
                        }

                        is TimeSpec.EndTime -> {

                            val currentMillis = clock.toEpochMillis()
                            val endTime = selected.endTime(currentMillis)
                            // Limits here are absolute instants. For example, a 2-hour maximum
                            // allows end times up to initialMillis plus 7200000 ms, rounded to the
                            // minute.
                            val maxMillis = (initialMillis + limits.max).roundToMinute()
                            val minMillis = (initialMillis + limits.min).roundToMinute()

                            when {
                                endTime > maxMillis -> {
                                    updateChipState(MinMaxChipState.Max)
                                    TimeSpec.EndTime(maxMillis)
                                }

                                endTime < minMillis -> {
                                    updateChipState(MinMaxChipState.Min)

                                    TimeSpec.EndTime(minMillis)
                                }

                                else -> {
                                    updateChipState(MinMaxChipState.None)
                                    selected
                                }
                            }
                        }

                        TimeSpec.None -> {
                            // With nothing chosen yet, the minimum is preselected. A rounded
                            // minimum of 900000 ms gives an angle of 90f.
                            val remainingMill = limits.min.roundToMinute()
                            updateChipState(MinMaxChipState.None)
                            TimeSpec.Duration(
                                remainingMill / 10000f,
                                remainingMill
                            )
                        }
                    }
                }

                is DataLoadState.Loading -> {
                    // Without limits, the selection passes through unclamped.
                    chipState.update { MinMaxWarning.Loading }
                    selected
                }
            }
        }.combine(isDragging) { selection, dragging ->
            selection to dragging
        }.flatMapLatest { (state, dragging) ->
            flow {
                emit(state)
                onSelectedTimeUpdated(dragging, state)
            }
        }.stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(5000), selectedTime.value)

    /**
     * Every clamp result, None included, is wrapped as a chip warning, which replaces the Loading
     * state.
     */
    private fun updateChipState(value: MinMaxChipState) {
        chipState.update { MinMaxWarning.ChipMinMaxWarning(value) }
    }

    override fun getProductList(): StateFlow<TimeSpec> = timeSelection

    // The price is only requested once the wheel is no longer being dragged.
    private suspend fun onSelectedTimeUpdated(dragging: Boolean, state: TimeSpec) {
        handlerState.update {
            PriceHandler.PriceState.Loading
        }
        // During a drag only Loading is shown, so no price request runs for intermediate wheel
        // positions.
        if (dragging) return
        handlerState.update {
            priceProvider.viewModel.modalInput.onWheelAction(
                state
            )
        }
    }

    override fun onWheelReleased() {
        // Snaps the clamped selection to whole minutes of time remaining from now. An end-time
        // selection therefore becomes a Duration on release.
        val period = getProductList().value
        val postMillis =
            period.remainingMillis(clock.toEpochMillis()
            ).roundToMinute()

        // The snapped selection is written before dragging is cleared. The combination that turns
        // dragging off then already carries it, so the price is requested for the snapped value.
        selectedTime.update {
            TimeSpec.Duration(postMillis / 10000f, postMillis)
        }
        isDragging.update { false }
    }

    override fun onWheelMoved(value: Float) {
        // Negative input gives an angle of 0f, while the duration comes from floatToFixedLong on
        // the value as passed.
        val angle = value.coerceAtLeast(0f)
        val state =
            TimeSpec.Duration(
                angle,
                floatToFixedLong(value)
            )
        // Dragging is set before the selection, so the new selection is paired with true and
        // triggers no price request.
        isDragging.update { true }
        selectedTime.update { state }
    }

}
