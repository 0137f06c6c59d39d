package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.PriceHandlerImpl
import net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionViewModel
import unnamed.AllowedDurationChipPresenter
import unnamed.AllowedTimeState
import unnamed.TimeSpec
import unnamed.UpdateParkingInput
import unnamed.UpdateParkingParams
import unnamed.UpdateTrackerHolder
import unnamed.WheelStateHolder
import unnamed.currentTime
import unnamed.endTime

class UpdateParkingViewModel(
    private val wheelHandler: WheelStateHolder,
    priceHandler: PriceHandlerImpl,
    minMaxHandler: AllowedDurationChipPresenter,
    private val timeSelectionUserChoice: TimeSelectionViewModel,
    internal val updateWheelTrackingHandler: UpdateTrackerHolder,
    internal val modifyParkingHandler: UpdateParkingParams,
    internal val endTimePickerHandler: AllowedTimeState,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
    inputData: UpdateParkingInput,
) {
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

    private fun createState(
        isWheelTouched: Boolean,
        timeSelection: TimeSpec,
        priceState: PriceState,
        minMaxWarning: MinMaxWarning,
    ): UpdateParkingState = UpdateParkingState(
        areaId = parkingData.areaId,
        areaNumber = parkingData.areaNumber,
        minMaxWarning = minMaxWarning,
        endTimeChanged = parkingData.endTime != endTime(timeSelectionUserChoice.timeSelection.value, currentTime(clock)),
        isWheelTouched = isWheelTouched,
        isEvc = parkingData.areaType == OngoingParkingAreaType.EVC,
        isNotEvc = parkingData.areaType != OngoingParkingAreaType.EVC,
        priceState = priceState,
        showTransactionFeeBeforeStart = parkingData.showTransactionFeeBeforeStart,
        timeSelection = timeSelection,
    )
}
