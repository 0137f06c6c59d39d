package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.ChooserState
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooserHandlerImpl
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.buttonStateFor
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.summaryText
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler

// The names as they stand in the build: the timeout is the duration choice's SelectedDuration;
// the adjustment is AdjustedStateHandler.resolve, which takes the priced order's duration where maxEndTime stood (the
// calculated order has no max end time; the wheel passes its end less its start), None2 is None, parseToEpochMillis
// TimeValues.toMillis; BuyOrderStateMapper's two functions are top-level (its file's); the state's price is
// formattedPrice (summary) and its end time endTime (timeAdjustmentEndTime).
/** Builds the chooser's [ChooserState.DurationState] from the initial timeout and the current order state. */
class PolicyDurationStateMapper(
    private val initialState: ChooserState.DurationState,
    private val viewModel: PolicyDurationChooserHandlerImpl,
) : (SelectedDuration?, CalculateOrderHandler.State) -> ChooserState.DurationState {

    override fun invoke(
        initTimeout: SelectedDuration?,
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
        val timeAdjustment = viewModel.timeAdjustedStateHandler.resolve(
            timed?.let { TimeValues.toMillis(it.startDate) },
            timed?.let { TimeValues.toMillis(it.endDate) },
            durationSelected.inWholeMilliseconds,
            timed?.let { TimeValues.toMillis(it.endDate) - TimeValues.toMillis(it.startDate) },
        )
        // An end time is reported only when the adjustment is something other than None2 and the
        // order is timed; otherwise it stays null.
        val timeAdjustmentEndTime = if (timeAdjustment != EndTimeAdjustment.None && timed != null) {
            TimeValues.toMillis(timed.endDate)
        } else {
            null
        }
        // Limits, area number and config are carried over unchanged from the initial state; only
        // selection, summary, button and adjustment follow the current order.
        return ChooserState.DurationState(
            durationMax = initialState.durationMax,
            durationSelected = durationSelected,
            parkingAreaNumber = initialState.parkingAreaNumber,
            formattedPrice = summaryText(buyOrderState),
            ctaButtonState = buttonStateFor(buyOrderState, durationSelected),
            config = initialState.config,
            minimumTimeInMinutes = initialState.minimumTimeInMinutes,
            maximumTimeInMinutes = initialState.maximumTimeInMinutes,
            timeAdjustedState = timeAdjustment,
            endTime = timeAdjustmentEndTime,
        )
    }
}
