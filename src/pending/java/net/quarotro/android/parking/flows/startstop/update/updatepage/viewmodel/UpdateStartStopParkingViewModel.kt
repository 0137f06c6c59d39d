package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.ui.ButtonState
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl
import unnamed.AllowedDurationChipController
import unnamed.BottomSectionState
import unnamed.OngoingParking
import unnamed.ParkingTrackerInputHolder
import unnamed.PriceDetailsState2
import unnamed.PriceHandler
import unnamed.PriceState3
import unnamed.UpdateParkingDependencies
import unnamed.UpdateStartStopParkingFlowNavigationTarget
import unnamed.UpdateStartStopFlowScope
import unnamed.UpdateStartStopParkingState
import unnamed.WheelStateHolder
import unnamed.endTime
import unnamed.formatPrice
import unnamed.remainingMillis
import unnamed.toEpochMillis

/**
 * Derives the update page's state from the wheel, time selection, price and min/max warning
 * sources, all collected in `sharedViewModelScope`.
 */
public class UpdateStartStopParkingViewModel(
    public val wheelHandler: WheelStateHolder,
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
     * Area id, area number and the transaction-fee flag are read from this snapshot, taken once
     * from the input, and never from the flows.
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

    public companion object {
        // Public and free of instance state, so the same mapping serves both the combined flow and
        // the initial value.
        public fun createButtonState(
            isMinMaxLoading: Boolean,
            isExpired: Boolean,
            showTransactionFeeBeforeStart: Boolean,
            priceState: PriceState3
        ): BottomSectionState {
            // Branch order is the rule. Expired disables the button even while loading, and
            // loading hides prices even if data is already present.
            return when {
                // Expired means the selection has zero remaining millis at `clock` now, or the
                // wheel handler's flag is true.
                isExpired -> {
                    BottomSectionState(
                        buttonState = ButtonState.Disabled,
                        formattedServiceFee = null,
                        formattedTotalPrice = null,
                        showServiceFee = showTransactionFeeBeforeStart
                    )
                }
                // A loading min/max warning blocks the button just like a loading price.
                isMinMaxLoading || priceState.priceDetailsState is PriceDetailsState2.Loading -> {
                    BottomSectionState(
                        buttonState = ButtonState.Loading,
                        formattedServiceFee = null,
                        formattedTotalPrice = null,
                        showServiceFee = showTransactionFeeBeforeStart
                    )
                }
                // A price that `formatPrice` cannot render shows as "--" rather than being
                // dropped.
                priceState.priceDetailsState is PriceDetailsState2.Data -> {
                    BottomSectionState(
                        buttonState = ButtonState.Enabled,
                        formattedServiceFee = formatPrice(priceState.transactionFee, priceState.currency, "--"),
                        formattedTotalPrice = formatPrice(priceState.totalPrice, priceState.currency, "--"),
                        showServiceFee = showTransactionFeeBeforeStart
                    )
                }
                else -> {
                    // Any other price state still enables the button, with no fee or total shown.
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
