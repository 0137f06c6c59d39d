// The names as they stand in the build, as its sibling WheelDurationHandlerImpl has
// them: the duration choice is DurationProvider2 (its selection nullable, so the state lambda takes SelectedDuration?),
// its mutator ListenerCallbacks, the ongoing parking the extend view model's OngoingParkingHolder (getState() is
// state.value), the Google Pay handler GooglePayHandler (its button's state); DurationChooserData is DurationChooserState
// (TimeBased its TimeBasedDurationChooserData), LimitedDuration(step, range) the picker's TimeSlotIndex, TimeSlotIndex.Default
// the price block's UiState.Loading and DurationRangeSource() the plain payment button
// (PaymentButtonState.GenericPaymentButtonState), in the data's order; orderDetailsOf(details) is the price block's zero
// price in the parking's currency (zeroPriceFor(currency), as the wheel and policy siblings start their last price).
// timeBasedOptions, declared nowhere, is written from this call (unnamed/TimeBasedOptionsState.kt).
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.timebased

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.zeroPriceFor

import unnamed.DurationChooserState
import unnamed.DurationProvider2
import unnamed.GooglePayHandler
import unnamed.ListenerCallbacks
import unnamed.OngoingParkingHolder
import unnamed.PaymentButtonState
import unnamed.RangeFlowProvider
import unnamed.SelectedDuration
import unnamed.TimeSlotIndex
import unnamed.UiState
import unnamed.timeBasedOptions

/**
 * Supplies the time-based duration options for extending an ongoing parking by order, rebuilt
 * whenever the user's choice, the buy-order state or the payment button state changes.
 */
class TimeBasedDurationHandlerImpl(
    private val buyOrderHandler: BuyOrderHandler,
    private val durationUserChoice: DurationProvider2,
    private val durationUserChoiceMutator: ListenerCallbacks,
    private val ongoingParkingProvider: OngoingParkingHolder,
    private val googlePayHandler: GooglePayHandler,
) : RangeFlowProvider {
    override fun createOptions(
        duration: Long,
        limits: LongRange,
    ): Flow<DurationChooserState> {
        // Preselect the shortest allowed duration when nothing has been chosen yet
        if (durationUserChoice.duration.value?.duration == null) {
            durationUserChoiceMutator.onItemSelected(
                SelectedDuration.TimeBased(limits.first),
            )
        }
        // The range is copied from limits.first to limits.last, so any step in limits is dropped;
        // with limits 900000..7200000 ms the chooser gets 15 to 120 minutes.
        val limitedDuration = TimeSlotIndex(duration, limits.first..limits.last)
        val data =
            DurationChooserState.TimeBasedDurationChooserData(
                limitedDuration,
                ongoingParkingProvider.state.value.endTime,
                limits.first,
                UiState.Loading,
                null,
                null,
                PaymentButtonState.GenericPaymentButtonState,
                TimeUnit.MILLISECONDS.toMinutes(limits.first),
                TimeUnit.MILLISECONDS.toMinutes(limits.last),
            )
        val ongoingParking = ongoingParkingProvider.state.value
        // Read once, when the flow is created, so later changes to the ongoing parking's details
        // are not seen by the options.
        var orderDetails = zeroPriceFor(ongoingParking.currency.orEmpty())
        // Captures ongoingParking, orderDetails and data from this call; each emission only varies
        // the three combined values.
        val toOptions: (SelectedDuration?, BuyOrderHandler.State, PaymentButtonState) -> DurationChooserState =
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
