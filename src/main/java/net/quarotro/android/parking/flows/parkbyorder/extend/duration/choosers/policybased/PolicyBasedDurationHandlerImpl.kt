// The names as they stand in the build, as its siblings WheelDurationHandlerImpl and
// TimeBasedDurationHandlerImpl have them: the duration choice is DurationProvider2 (its selection nullable), its mutator
// (TimeoutSelector) ListenerCallbacks, the ongoing parking (OngoingParkingProvider.ongoingParking()) the extend view
// model's OngoingParkingHolder's state.value, the Google Pay handler GooglePayHandler; DurationHandler.PolicyBased is
// CombinedFlowFactory, Policy the durations' DurationPolicy (its policyInfo is details); toAreaList is the increments'
// extension, toPickerModel the picker's LongIndex over them; the chooser data is DurationChooserState's
// PolicyBasedDurationChooserData in its order (scrollPickerState is config, selectedDurationMillis endsTime,
// currentScrollerDuration durationSelected, timeoutFlowState priceBlockState); the order state's price is the wheel's
// toPaymentState(); toUiState, declared nowhere, is written beside it (PolicyPriceState.kt); the last price is a UiState.
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

import unnamed.SelectedDuration
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.toPaymentState
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.zeroPriceFor
import unnamed.PaymentButtonState
import unnamed.CombinedFlowFactory
import unnamed.DurationChooserState
import unnamed.DurationPolicy
import unnamed.DurationProvider2
import unnamed.GooglePayHandler
import unnamed.ListenerCallbacks
import unnamed.LongIndex
import unnamed.OngoingParkingHolder
import unnamed.UiState
import unnamed.toAreaList
import unnamed.toRawDuration

class PolicyBasedDurationHandlerImpl(
    private val buyOrderHandler: BuyOrderHandler,
    private val durationUserChoice: DurationProvider2,
    private val durationUserChoiceMutator: ListenerCallbacks,
    private val ongoingParkingProvider: OngoingParkingHolder,
    private val googlePayHandler: GooglePayHandler,
) : CombinedFlowFactory {
    override fun createOptions(policy: DurationPolicy): Flow<DurationChooserState> {
        val increments = policy.increments.toAreaList()

        val maybeDuration: Duration? = durationUserChoice.duration.value
            ?.duration
            ?.toDuration(DurationUnit.MILLISECONDS)

        val listOptionsDurations = increments.map {
            it.toRawDuration()
        }
        // Increments are taken in list order, so the first and last are treated as the picker's
        // bounds; an empty list gives zero minutes for both.
        val minDuration = increments.firstOrNull()?.toRawDuration()
        val maxDuration = increments.lastOrNull()?.toRawDuration()

        // A stored choice that this policy does not offer is replaced by the shortest increment
        val initialDuration = when {
            // Also true when the stored duration is null only if the list contains null, which it
            // never does, so a missing choice falls through to the shortest increment.
            maybeDuration in listOptionsDurations -> maybeDuration
            minDuration != null -> {
                // Writes the fallback back to the shared choice so later emissions of the duration
                // flow carry it too; with no increments nothing is written and the picker shows
                // zero.
                durationUserChoiceMutator.onItemSelected(
                    SelectedDuration.PolicyBased(
                        policyInfo = policy.details,
                        duration = minDuration.inWholeMilliseconds,
                    ),
                )
                minDuration
            }
            else -> null
        }
        val initialState = DurationChooserState.PolicyBasedDurationChooserData(
            LongIndex(policy.increments.toAreaList()),
            initialDuration?.inWholeMilliseconds ?: 0L,
            initialDuration ?: Duration.ZERO,
            null,
            UiState.Loading,
            null,
            googlePayHandler.state.value,
            minDuration?.inWholeMinutes ?: 0L,
            maxDuration?.inWholeMinutes ?: 0L,
            policyInfo = policy.details,
        )

        val ongoingParking = ongoingParkingProvider.state.value
        // Holds the most recent price seen across emissions; starts at zero in the parking's
        // currency so the timeout state always has a price even before any order state carries
        // one.
        var lastPrice: UiState = zeroPriceFor(ongoingParking.currency.orEmpty())
        val toChooserState: (SelectedDuration?, BuyOrderHandler.State, PaymentButtonState) -> DurationChooserState =
            { selectedDuration, orderState, paymentButtonState ->
                val duration = selectedDuration?.duration?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                orderState.toPaymentState()?.let { lastPrice = it }
                initialState.copy(
                    endsTime = duration.inWholeMilliseconds,
                    durationSelected = duration,
                    priceBlockState = orderState.toUiState(lastPrice, ongoingParking),
                    paymentButtonState = paymentButtonState,
                )
            }

        // Emits only after all three flows have emitted at least once; the duration choice is
        // debounced by 500 ms so rapid picker scrolling yields one state per pause instead of one
        // per step.
        return combine(
            durationUserChoice.duration.debounce(500L),
            buyOrderHandler.state,
            googlePayHandler.state,
            toChooserState,
        )
    }
}
