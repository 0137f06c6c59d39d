package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

import unnamed.SelectedDuration
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.zeroPriceFor
import unnamed.PaymentButtonState

class PolicyBasedDurationHandlerImpl(
    private val buyOrderHandler: BuyOrderHandler,
    private val durationUserChoice: DurationProvider,
    private val durationUserChoiceMutator: TimeoutSelector,
    private val ongoingParkingProvider: OngoingParkingProvider,
    private val googlePayHandler: GooglePayHandler,
) : DurationHandler.PolicyBased {
    override fun createOptions(policy: Policy): Flow<DurationChooserState> {
        val increments = toAreaList(policy.increments)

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
                        policyInfo = policy.policyInfo,
                        duration = minDuration.inWholeMilliseconds,
                    ),
                )
                minDuration
            }
            else -> null
        }
        val initialState = DurationChooserState.PolicyBasedDurationChooserData(
            scrollPickerState = toPickerModel(increments = toAreaList(policy.increments)),
            selectedDurationMillis = initialDuration?.inWholeMilliseconds ?: 0L,
            currentScrollerDuration = initialDuration ?: Duration.ZERO,
            null,
            timeoutFlowState = UiState.Loading,
            null,
            paymentButtonState = googlePayHandler.state.value,
            minPickerDurationMins = minDuration?.inWholeMinutes ?: 0L,
            maxPickerDurationMins = maxDuration?.inWholeMinutes ?: 0L,
            policyInfo = policy.policyInfo,
        )

        val ongoingParking = ongoingParkingProvider.ongoingParking()
        // Holds the most recent price seen across emissions; starts at zero in the parking's
        // currency so the timeout state always has a price even before any order state carries
        // one.
        var lastPrice = zeroPriceFor(ongoingParking.currency)
        val toChooserState: (SelectedDuration?, BuyOrderHandler.State, PaymentButtonState) -> DurationChooserState =
            { selectedDuration, orderState, paymentButtonState ->
                val duration = selectedDuration?.duration?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                orderState.price?.let { lastPrice = it }
                initialState.copy(
                    selectedDurationMillis = duration.inWholeMilliseconds,
                    currentScrollerDuration = duration,
                    timeoutFlowState = orderState.toUiState(lastPrice, ongoingParking),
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
