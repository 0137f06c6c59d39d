package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.ChooserState
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooserHandlerImpl
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.BuyOrderStateMapper
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler

/** Builds the chooser's [ChooserState.DurationState] from the initial timeout and the current order state. */
class PolicyDurationStateMapper(
    private val initialState: ChooserState.DurationState,
    private val viewModel: PolicyDurationChooserHandlerImpl,
) : (Timeout?, CalculateOrderHandler.State) -> ChooserState.DurationState {

    override fun invoke(
        initTimeout: Timeout?,
        buyOrderState: CalculateOrderHandler.State,
    ): ChooserState.DurationState {
        // A missing timeout or duration falls back to the initial selection, read as milliseconds:
        // 90000 gives 1m 30s.
        val durationSelected = initTimeout?.duration
            ?.toDuration(DurationUnit.MILLISECONDS)
            ?: initialState.durationSelected
        // Only a timed order supplies start, end and max end times; any other state passes nulls
        // to the adjustment.
        val timed = buyOrderState as? CalculateOrderHandler.State.Failure
        val timeAdjustment = viewModel.timeAdjustedStateHandler.adjustForPolicyDuration(
            timed?.let { it.startDate.parseToEpochMillis() },
            timed?.let { it.endDate.parseToEpochMillis() },
            durationSelected.inWholeMilliseconds,
            timed?.let { it.maxEndTime.parseToEpochMillis() },
        )
        // An end time is reported only when the adjustment is something other than None2 and the
        // order is timed; otherwise it stays null.
        val timeAdjustmentEndTime = if (timeAdjustment != EndTimeAdjustment.None2 && timed != null) {
            timed.endDate.parseToEpochMillis()
        } else {
            null
        }
        // Limits, area number and config are carried over unchanged from the initial state; only
        // selection, summary, button and adjustment follow the current order.
        return ChooserState.DurationState(
            durationMax = initialState.durationMax,
            durationSelected = durationSelected,
            parkingAreaNumber = initialState.parkingAreaNumber,
            summary = BuyOrderStateMapper.summaryText(buyOrderState),
            ctaButtonState = BuyOrderStateMapper.buttonStateFor(buyOrderState, durationSelected),
            config = initialState.config,
            minimumTimeInMinutes = initialState.minimumTimeInMinutes,
            maximumTimeInMinutes = initialState.maximumTimeInMinutes,
            timeAdjustedState = timeAdjustment,
            timeAdjustmentEndTime = timeAdjustmentEndTime,
        )
    }
}
