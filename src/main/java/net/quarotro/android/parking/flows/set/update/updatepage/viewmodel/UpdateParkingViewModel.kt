/*
 * Builds the update-parking page state by combining the wheel, time selection, price and min/max
 * warning flows into one UpdateParkingState. That state is held as a StateFlow in the shared scope
 * while it has subscribers. Until the first combination arrives, an initial state is built from
 * the current values of the same flows, with endTimeChanged false. The wheel callbacks write into
 * the wheel and time selection state, and those writes reach the page through the combined flow.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.PriceHandlerImpl
import net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionImpl
import unnamed.AllowedDurationChipPresenter
import unnamed.AllowedTimeState
import unnamed.ParkingScreenSeenEvent
import unnamed.PriceUiState
import unnamed.TimeSpec
import unnamed.UpdateParkingParams
import unnamed.UpdateSetParkingFlowContract
import unnamed.UpdateTrackerHolder
import unnamed.WheelStateHolder
import unnamed.endTime
import unnamed.floatToFixedLong
import unnamed.remainingMillis
import unnamed.roundToMinute
import unnamed.toEpochMillis

class UpdateParkingViewModel(
    private val wheelHandler: WheelStateHolder,
    priceHandler: PriceHandlerImpl,
    minMaxHandler: AllowedDurationChipPresenter,
    private val timeSelectionUserChoice: TimeSelectionImpl,
    internal val updateWheelTrackingHandler: UpdateTrackerHolder,
    internal val modifyParkingHandler: UpdateParkingParams,
    internal val endTimePickerHandler: AllowedTimeState,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
    inputData: UpdateSetParkingFlowContract.InputData,
) {
    /**
     * Input parking, fixed for the view model's life. Area, type and end time in every emitted
     * state come from it.
     */
    val parkingData = inputData.parking

    /**
     * [UpdateParkingState] combined from the wheel, time selection, price and min/max warning flows.
     */
    val state: StateFlow<UpdateParkingState> = combine(
        wheelHandler.state,
        timeSelectionUserChoice.timeSelection,
        priceHandler.state,
        minMaxHandler.durationFlow,
        ::createState
    )
        .stateIn(
            scope = sharedViewModelScope,
            initialValue = UpdateParkingState(
                areaId = parkingData.areaId,
                areaNumber = parkingData.areaNumber,
                minMaxWarning = minMaxHandler.durationFlow.value,
                endTimeChanged = false,
                isWheelTouched = wheelHandler.state.value,
                isEvc = parkingData.areaType == OngoingParkingAreaType.EVC,
                isNotEvc = parkingData.areaType != OngoingParkingAreaType.EVC,
                priceState = priceHandler.state.value,
                showTransactionFeeBeforeStart = parkingData.showTransactionFeeBeforeStart,
                timeSelection = timeSelectionUserChoice.timeSelection.value,
            ),
            started = SharingStarted.WhileSubscribed(),
        )

    /**
     * endTimeChanged compares the parking's end time with the end time the current selection gives
     * at the clock's present moment. isEvc and isNotEvc are always opposite.
     */
    private fun createState(
        isWheelTouched: Boolean,
        timeSelection: TimeSpec,
        priceState: PriceUiState,
        minMaxWarning: MinMaxWarning,
    ): UpdateParkingState = UpdateParkingState(
        areaId = parkingData.areaId,
        areaNumber = parkingData.areaNumber,
        minMaxWarning = minMaxWarning,
        endTimeChanged = parkingData.endTime != timeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis()),
        isWheelTouched = isWheelTouched,
        isEvc = parkingData.areaType == OngoingParkingAreaType.EVC,
        isNotEvc = parkingData.areaType != OngoingParkingAreaType.EVC,
        priceState = priceState,
        showTransactionFeeBeforeStart = parkingData.showTransactionFeeBeforeStart,
        timeSelection = timeSelection,
    )

    /**
     * The page was shown: tracked with the updated parking's area and types.
     */
    fun trackScreenSeen() {
        // Area and parking type are sent as their toString text.
        updateWheelTrackingHandler.updateTracker.analyticsRecorder.track(
            ParkingScreenSeenEvent(
                parkingData.areaId,
                parkingData.areaType.toString(),
                parkingData.parkingType.toString(),
            )
        )
    }

    /**
     * While the wheel turns its value is the selection (a negative value counts as 0 for the
     * angle) and the wheel state is true.
     */
    fun onWheelSpin(value: Float) {
        // The flag and the flow are both set, but only the flow reaches the combined state as
        // isWheelTouched.
        wheelHandler.wheelTouched = true
        wheelHandler.stateFlow.update { true }
        // Each call replaces the whole selection with a Duration, whatever kind it was before.
        timeSelectionUserChoice.timeSelectionState.update {
            // The float keeps the raw wheel value clamped at 0, while floatToFixedLong gets the
            // unclamped value.
            TimeSpec.Duration(value.coerceAtLeast(0f), floatToFixedLong(value))
        }
    }

    /**
     * On release the wheel settles on the selection the limits allowed, rounded to the minute.
     */
    fun onWheelSpinEnd() {
        // The settled selection replaces the float-based one with the milliseconds remaining from
        // now, passed through roundToMinute.
        val settledMillis = timeSelectionUserChoice.timeSelection.value
            .remainingMillis(clock.toEpochMillis())
            .roundToMinute()
        timeSelectionUserChoice.timeSelectionState.update { TimeSpec.Duration(settledMillis) }
        // Cleared after the selection settles, so the combined state reports the wheel released
        // only once the rounded selection is already in place.
        wheelHandler.stateFlow.update { false }
    }
}
