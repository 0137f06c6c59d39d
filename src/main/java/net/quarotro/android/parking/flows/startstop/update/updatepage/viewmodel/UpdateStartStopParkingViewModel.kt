/*
 * Drives the page that changes the end time of an ongoing start-stop parking. Wheel spin state,
 * the user's time selection, the price and the allowed-duration warning are combined into one
 * screen state. The wheel callbacks write into the time selection and the wheel state, and those
 * writes come back through the combined state, where createButtonState picks the bottom button and
 * price text. The end time picker state is not part of that flow: it is built on demand from the
 * current selection and the allowed duration.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.common.ui.ButtonState
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl
import unnamed.AllowedDurationChipController
import unnamed.BottomSectionState
import unnamed.DataLoadState
import unnamed.EndTimePickerState
import unnamed.OngoingParking
import unnamed.ParkingScreenSeenEvent
import unnamed.ParkingTrackerInputHolder
import unnamed.PriceDetailsState2
import unnamed.PriceHandler
import unnamed.PriceState3
import unnamed.UpdateParkingDependencies
import unnamed.UpdateStartStopParkingFlowNavigationTarget
import unnamed.UpdateStartStopFlowScope
import unnamed.UpdateStartStopParkingState
import unnamed.WheelStateHolder2
import unnamed.TimeSpec
import unnamed.endTime
import unnamed.floatToFixedLong
import unnamed.formatPrice
import unnamed.remainingMillis
import unnamed.roundToMinute
import unnamed.toEpochMillis

/**
 * Each reading of the current time goes through clock: in the state, on wheel release and in the
 * picker. A fixed clock therefore gives repeatable results.
 */
public class UpdateStartStopParkingViewModel(
    public val wheelHandler: WheelStateHolder2,
    priceHandler: PriceHandler,
    minMaxHandler: AllowedDurationChipController,
    public val timeSelectionUserChoice: TimeSelectionImpl,
    public val updateWheelTrackingHandler: ParkingTrackerInputHolder,
    public val modifyParkingHandler: UpdateParkingDependencies,
    public val endTimePickerHandler: UpdateStartStopParkingFlowNavigationTarget,
    public val sharedViewModelScope: CoroutineScope,
    inputData: UpdateStartStopFlowScope.OngoingParkingArg,
    public val clock: Clock
) {
    /**
     * Fixed at construction, it supplies the area, the area and parking types, the fee flag and
     * the original end time that the state compares against.
     */
    public val startStopInput: OngoingParking = inputData.ongoingParking

    /**
     * The initial value is built synchronously from each source's current value, so collectors get
     * a complete state before the first combined emission. `userHasAdjustedTime` starts as false
     * there.
     */
    public val state: StateFlow<UpdateStartStopParkingState> =
        combine(
            wheelHandler.state,
            timeSelectionUserChoice.timeSelection,
            priceHandler.state,
            minMaxHandler.warningState
        ) { isExpired, timeSpec, priceState, minMaxWarning ->
            UpdateStartStopParkingState(
                areaId = startStopInput.areaId,
                areaNumber = startStopInput.areaNumber,
                minMaxState = minMaxWarning,
                userHasAdjustedTime = startStopInput.endTime != timeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis()),
                bottomSection = createButtonState(
                    isMinMaxLoading = minMaxWarning == MinMaxWarning.Loading,
                    isExpired = timeSpec.remainingMillis(clock.toEpochMillis()) == 0L || isExpired,
                    showTransactionFeeBeforeStart = startStopInput.showTransactionFeeBeforeStart,
                    priceState = priceState
                ),
                timeSelection = timeSpec
            )
        }.stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            UpdateStartStopParkingState(
                areaId = startStopInput.areaId,
                areaNumber = startStopInput.areaNumber,
                minMaxState = minMaxHandler.warningState.value,
                userHasAdjustedTime = false,
                bottomSection = createButtonState(
                    isMinMaxLoading = minMaxHandler.warningState.value == MinMaxWarning.Loading,
                    isExpired = timeSelectionUserChoice.timeSelection.value.remainingMillis(clock.toEpochMillis()) == 0L ||
                        wheelHandler.state.value,
                    showTransactionFeeBeforeStart = startStopInput.showTransactionFeeBeforeStart,
                    priceState = priceHandler.state.value
                ),
                timeSelection = timeSelectionUserChoice.timeSelection.value
            )
        )

    /**
     * The page was shown: tracked with the updated parking's area and types.
     */
    public fun triggerPageSeenEvent() {
        // The area and parking types are sent in their toString form.
        updateWheelTrackingHandler.updateParkingTracker.analyticsRecorder.track(
            ParkingScreenSeenEvent(
                startStopInput.areaId,
                startStopInput.areaType.toString(),
                startStopInput.parkingType.toString(),
            )
        )
    }

    /**
     * While the wheel turns its value is the selection (a negative value counts as 0 for the
     * angle) and the wheel state is true, which keeps the button disabled.
     */
    public fun onWheelSpin(value: Float) {
        wheelHandler.isEnabled = true
        // A true wheel state reaches createButtonState as isExpired, so the button shows Disabled
        // with no prices while the wheel moves.
        wheelHandler._state.update { true }
        // For example, -3f stores an angle of 0f, while floatToFixedLong still receives the
        // unclamped -3f.
        timeSelectionUserChoice.state.update {
            TimeSpec.Duration(value.coerceAtLeast(0f), floatToFixedLong(value))
        }
    }

    /**
     * On release the wheel settles on the selection the limits allowed, rounded to the minute.
     */
    public fun onWheelSpinEnd() {
        // The remaining time is read at the moment of release and then rounded.
        val settledMillis = timeSelectionUserChoice.timeSelection.value
            .remainingMillis(clock.toEpochMillis())
            .roundToMinute()
        // Built from the millis alone, without the float value that onWheelSpin passes.
        timeSelectionUserChoice.state.update { TimeSpec.Duration(settledMillis) }
        // Cleared only after the selection is set, so the combined state sees the settled
        // selection while the button is still disabled. No emission pairs an enabled button with
        // the unrounded value.
        wheelHandler._state.update { false }
    }

    /**
     * The end time picker opens on the selected end time within the allowed range: the earliest
     * end is measured from now, the latest from when the allowed duration handler was created, as
     * its maximum is.
     */
    public fun buildEndTimePickerState(): EndTimePickerState {
        // Read once, so the earliest end and the selected end use the same instant.
        val now = clock.toEpochMillis()
        // Anything other than loaded data counts as a zero minimum and maximum.
        val allowed = endTimePickerHandler.allowedDurationHandler.allowedDuration.value as? DataLoadState.Data
        val minEndTime = now + (allowed?.min ?: 0L)
        // Example: now 10:00, handler start 9:00, min 15 min and max 2 h give a range of 10:15 to
        // 11:00. If the latest end fell before the earliest, it is raised to match, so the range
        // is never inverted and coerceIn below cannot throw.
        val maxEndTime = (endTimePickerHandler.allowedDurationHandler.startMillis + (allowed?.max ?: 0L)).coerceAtLeast(minEndTime)
        // In that example, a selection ending 11:30 opens the picker at 11:00.
        val selectedTime = timeSelectionUserChoice.timeSelection.value.endTime(now).coerceIn(minEndTime, maxEndTime)
        return EndTimePickerState(selectedTime, minEndTime, maxEndTime)
    }

    public companion object {
        /**
         * Shared by the initial value and every combined emission, so both follow the same rules.
         * Branches are checked in order: expiry wins over loading, and loading wins over prices.
         * showServiceFee always copies the fee flag.
         */
        public fun createButtonState(
            isMinMaxLoading: Boolean,
            isExpired: Boolean,
            showTransactionFeeBeforeStart: Boolean,
            priceState: PriceState3
        ): BottomSectionState {
            return when {
                // Expired also covers a spinning wheel, since the state passes the wheel state in
                // here.
                isExpired -> {
                    BottomSectionState(
                        buttonState = ButtonState.Disabled,
                        formattedServiceFee = null,
                        formattedTotalPrice = null,
                        showServiceFee = showTransactionFeeBeforeStart
                    )
                }
                // If either the allowed duration or the price is still loading, the button shows
                // Loading.
                isMinMaxLoading || priceState.priceDetailsState is PriceDetailsState2.Loading -> {
                    BottomSectionState(
                        buttonState = ButtonState.Loading,
                        formattedServiceFee = null,
                        formattedTotalPrice = null,
                        showServiceFee = showTransactionFeeBeforeStart
                    )
                }
                // Only this branch fills the fee and total text, with "--" passed to formatPrice.
                priceState.priceDetailsState is PriceDetailsState2.Data -> {
                    BottomSectionState(
                        buttonState = ButtonState.Enabled,
                        formattedServiceFee = formatPrice(priceState.transactionFee, priceState.currency, "--"),
                        formattedTotalPrice = formatPrice(priceState.totalPrice, priceState.currency, "--"),
                        showServiceFee = showTransactionFeeBeforeStart
                    )
                }
                else -> {
                    // Any other price state still enables the button, without price text.
                    BottomSectionState(
                        buttonState = ButtonState.Enabled,
                        formattedServiceFee = null,
                        formattedTotalPrice = null,
                        showServiceFee = showTransactionFeeBeforeStart
                    )
                }
            }
        }
    }
}
