package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.timebased

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.orderDetailsOf

import unnamed.DurationChooserCallbackContract
import unnamed.DurationChooserData
import unnamed.DurationChooserState
import unnamed.DurationRangeSource
import unnamed.LimitedDuration
import unnamed.ParkingFlowController
import unnamed.PaymentButtonState
import unnamed.RangeFlowProvider
import unnamed.SelectedDuration
import unnamed.StateProvider
import unnamed.TimeSlotIndex
import unnamed.timeBasedOptions

/**
 * Supplies the time-based duration options for extending an ongoing parking by order, rebuilt
 * whenever the user's choice, the buy-order state or the payment button state changes.
 */
class TimeBasedDurationHandlerImpl(
    private val buyOrderHandler: BuyOrderHandler,
    private val durationUserChoice: DurationChooserState,
    private val durationUserChoiceMutator: DurationChooserCallbackContract,
    private val ongoingParkingProvider: StateProvider,
    private val googlePayHandler: ParkingFlowController,
) : RangeFlowProvider {
    override fun createOptions(
        duration: Long,
        limits: LongRange,
    ): Flow<DurationChooserData> {
        // Preselect the shortest allowed duration when nothing has been chosen yet
        if (durationUserChoice.duration.value?.duration == null) {
            durationUserChoiceMutator.onItemSelected(
                SelectedDuration.TimeBased(limits.first),
            )
        }
        // The range is copied from limits.first to limits.last, so any step in limits is dropped;
        // with limits 900000..7200000 ms the chooser gets 15 to 120 minutes.
        val limitedDuration = LimitedDuration(duration, limits.first..limits.last)
        val data =
            DurationChooserData.TimeBased(
                limitedDuration,
                ongoingParkingProvider.getState().endTime,
                limits.first,
                TimeSlotIndex.Default,
                null,
                null,
                DurationRangeSource(),
                TimeUnit.MILLISECONDS.toMinutes(limits.first),
                TimeUnit.MILLISECONDS.toMinutes(limits.last),
            )
        val ongoingParking = ongoingParkingProvider.getState()
        // Read once, when the flow is created, so later changes to the ongoing parking's details
        // are not seen by the options.
        var orderDetails = orderDetailsOf(ongoingParking.details)
        // Captures ongoingParking, orderDetails and data from this call; each emission only varies
        // the three combined values.
        val toOptions: (SelectedDuration, BuyOrderHandler.State, PaymentButtonState) -> DurationChooserData =
            { selectedDuration, buyOrderState, paymentButtonState ->
                timeBasedOptions(
                    ongoingParking = ongoingParking,
                    limits = limits,
                    duration = duration,
                    orderDetails = orderDetails,
                    data = data,
                    selectedDuration = selectedDuration,
                    buyOrderState = buyOrderState,
                    paymentButtonState = paymentButtonState,
                )
            }
        // combine emits nothing until all three flows have a value, and then on every change of
        // any of them.
        return combine(
            durationUserChoice.duration,
            buyOrderHandler.state,
            googlePayHandler.state,
            toOptions,
        )
    }
}
