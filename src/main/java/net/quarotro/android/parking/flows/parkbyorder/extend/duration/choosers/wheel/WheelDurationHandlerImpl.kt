// WheelChooserState (declared nowhere, no body in the tree: the builder of
// DurationChooserState.WheelScreenData from the limits, the selection, the last price block, the payment button, the
// spinning flag and the parking; the start flow's DurationContentLambda is its neighbour) is written from this file's
// call (unnamed/WheelChooserState.kt). It implements unnamed.WheelDurationHandler.
// DurationUserChoice is DurationProvider2, UserChoiceMutator ListenerCallbacks (as the start flow's wheel
// handler has them), StringsResolver DurationFormatter, OngoingParkingProvider the extend view model's
// OngoingParkingHolder (state.value); interpolate is the start flow's AlphaInterpolator.snapToProgression;
// buyOrderState.price is BuyOrderState.kt's toPaymentState(), zeroPriceFor takes the currency; the Google Pay
// handler's state is its button's (GooglePayHandler.state). The choice starts empty (DurationProvider2 holds a nullable
// selection), so the state lambda takes SelectedDuration?.
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel

import kotlin.ranges.LongProgression
import kotlin.time.Clock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.zeroPriceFor

import unnamed.DurationChooserState
import unnamed.DurationProvider2
import unnamed.EndTimePickerState
import unnamed.GooglePayHandler
import unnamed.OngoingParkingHolder
import unnamed.PaymentButtonState
import unnamed.SelectedDuration
import unnamed.DurationFormatter
import unnamed.ListenerCallbacks
import unnamed.WheelChooserState
import unnamed.WheelDurationHandler
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AlphaInterpolator
import unnamed.UiState
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.toPaymentState
import unnamed.toEpochMillis

class WheelDurationHandlerImpl(
    private val buyOrderHandler: BuyOrderHandler,
    private val durationUserChoice: DurationProvider2,
    internal val durationUserChoiceMutator: ListenerCallbacks,
    private val ongoingParkingProvider: OngoingParkingHolder,
    private val stringsResolver: DurationFormatter,
    private val googlePayHandler: GooglePayHandler,
    private val clock: Clock,
) : WheelDurationHandler {
    private val inProgress = MutableStateFlow(false)

    /**
     * Set by createStatesFeed, so every method that reads it throws until that call has happened.
     */
    private var durationLimits: LongProgression? = null

    // The wheel counts as in progress while it is being turned
    private val wheelChangeCallback: (Float) -> Unit = { inProgress.value = true }

    /**
     * Clears the in-progress flag once the user lets go of the wheel.
     */
    private val wheelFinishCallback: () -> Unit = { inProgress.value = false }

    internal fun requireDurationLimits(): LongProgression =
        requireNotNull(durationLimits) { "LongProgression has to be provided by this point" }

    /**
     * Throws if no duration is chosen yet or if the choice is not time based.
     */
    internal fun requireSelectedDuration(): Long {
        val timeLeft = when (val selectedDuration = durationUserChoice.duration.value) {
            is SelectedDuration.TimeBased -> selectedDuration
            else -> null
        }

        return requireNotNull(timeLeft?.duration) { "Duration should be set by this point" }
    }

    override fun createStatesFeed(limits: LongProgression): Flow<DurationChooserState> {
        val ongoingParking = ongoingParkingProvider.state.value
        durationLimits = limits
        // (Preselects the shortest allowed duration when nothing has been chosen yet, as its sibling
        // TimeBasedDurationHandlerImpl and the start flow's wheel state do: the order, the wheel state and the
        // extend request all read the choice.)
        if (durationUserChoice.duration.value == null) {
            durationUserChoiceMutator.onItemSelected(SelectedDuration.TimeBased(limits.first))
        }

        // Starts at zero in the parking currency so a state can be built before the first price
        // arrives.
        var lastPrice: UiState = zeroPriceFor(ongoingParking.currency.orEmpty())

        val toChooserState: (SelectedDuration?, BuyOrderHandler.State, PaymentButtonState, Boolean) -> DurationChooserState =
            { selectedDuration, buyOrderState, paymentButtonState, isInProgress ->
                // Keeps the last known price while a new one is not available
                lastPrice = buyOrderState.toPaymentState() ?: lastPrice

                WheelChooserState(
                    limits = limits,
                    selectedDuration = selectedDuration,
                    price = lastPrice,
                    paymentButtonState = paymentButtonState,
                    isInProgress = isInProgress,
                    ongoingParking = ongoingParking,
                    stringsResolver = stringsResolver,
                    clock = clock,
                )
            }

        // Emits only after all four sources have emitted at least once, then again whenever any of
        // them changes.
        return combine(
            durationUserChoice.duration,
            buyOrderHandler.state,
            googlePayHandler.state,
            inProgress,
            toChooserState,
        )
    }

    /**
     * Only the max chip changes the selection, setting it to the upper limit; the min chip is a
     * no-op.
     */
    override fun onMinMaxChipClicked(chipState: ChipState) {
        val limits = requireDurationLimits()

        when(chipState) {
            is ChipState.MaxTimeChip ->
                durationUserChoiceMutator.onItemSelected(
                    SelectedDuration.TimeBased(limits.last)
                )

            is ChipState.MinTimeChip ->
                Unit
        }.let {  }
    }

    override fun onWheelPositionChanged(position: Long) {
        val limits = requireDurationLimits()

        // The wheel reports an absolute end time in epoch millis, so subtracting now gives a
        // duration relative to the current moment.
        val calculatedPosition = position.minus(clock.toEpochMillis())

        val interpolatedResult = AlphaInterpolator.snapToProgression(limits, calculatedPosition)

        durationUserChoiceMutator
            .onItemSelected(SelectedDuration.TimeBased(interpolatedResult))
    }

    override fun getWheelState(): EndTimePickerState {
        val limits = requireDurationLimits()
        // Start, selected end and both bounds share this one reading of the clock, so they stay
        // consistent with each other.
        val parkingStartTime = clock.toEpochMillis()

        return EndTimePickerState(
            parkingStartTime + requireSelectedDuration(),
            parkingStartTime + limits.first,
            parkingStartTime + limits.last,
        )
    }

    override fun getWheelChangeCallback(): (Float) -> Unit = wheelChangeCallback

    override fun getWheelFinishCallback(): () -> Unit = wheelFinishCallback
}
