package net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import kotlinx.coroutines.CoroutineScope
import unnamed.AdjustedStateHandler
import unnamed.DurationProvider2
import unnamed.EndTimeAdjustment
import unnamed.ListenerCallbacks
import unnamed.LongIndex
import unnamed.ParkByOrderRouterAdapter
import unnamed.PaymentState2
import unnamed.Policy
import unnamed.PolicyDurationStateMapper
import unnamed.RouteEventListener
import unnamed.SelectedDuration
import unnamed.toRawDuration

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

// The names as they stand in the build: the duration choice's mutator (DurationMutator2) is
// ListenerCallbacks, as the wheel's; the scroll picker tracker (ScrollPickerScreenTracker) is the RouteEventListener it is
// delegated as; the shared view model scope (SharedViewModelScope) the view model's CoroutineScope; the area is the
// router adapter's NavKey (text is its areaCode, fallback its areaNumber, as the confirmation names the area).
class PolicyDurationChooserHandlerImpl(
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    private val buyOrderHandler: CalculateOrderHandler,
    private val durationUserChoice: DurationProvider2,
    private val durationUserChoiceMutator: ListenerCallbacks,
    private val scrollPickerScreenTracker: RouteEventListener,
    internal val timeAdjustedStateHandler: AdjustedStateHandler,
    private val sharedViewModelScope: CoroutineScope,
): PolicyDurationChooser,
    ListenerCallbacks by durationUserChoiceMutator,
    RouteEventListener by scrollPickerScreenTracker {

    /**
     * Runs once per handler, before any state feed is created.
     */
    init {
        parkingAreaUserChoice.initialize()
    }

    override fun createStatesFeed(policy: Policy): StateFlow<ChooserState> {
        // Without a chosen parking area only the empty state is exposed.
        val sessionInfo = parkingAreaUserChoice.getOptionalValue() ?: return flowOf(ChooserState.EmptyState).stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(), ChooserState.EmptyState)

        // Stored duration is in milliseconds; null when nothing has been chosen yet, which never
        // matches an increment.
        val fd = durationUserChoice.duration.value?.duration?.milliseconds

        val increments = policy.increments.map { it.toRawDuration() }
        // Keep the user's duration if the policy offers it, otherwise fall back to the first increment.
        val increment = if (increments.contains(fd)) {
            fd
        } else {
            // Writing the fallback back through onItemSelected makes the stored duration match the
            // shown selection; an empty increment list writes nothing and leaves the selection at
            // zero.
            increments.firstOrNull()?.also {
                onItemSelected(SelectedDuration.PolicyBased(policy.policyInfo, it.inWholeMilliseconds))
            }
        }

        // Initial state before any price is known: no price, payment disabled, no end time. Min
        // and max come from the first and last increments, so the policy list is taken to be
        // ascending.
        val firstState = ChooserState.DurationState(
            durationMax = increments.lastOrNull() ?: Duration.ZERO,
            durationSelected = increment ?: Duration.ZERO,
            parkingAreaNumber = sessionInfo.areaCode ?: sessionInfo.areaNumber.toString(),
            formattedPrice = null,
            ctaButtonState = PaymentState2.Disabled,
            config = LongIndex(policy.increments),
            timeAdjustedState = EndTimeAdjustment.None,
            minimumTimeInMinutes = increments.firstOrNull()?.inWholeMinutes ?: 0L,
            maximumTimeInMinutes = increments.lastOrNull()?.inWholeMinutes ?: 0L,
            endTime = null,
        )

        // Scroll updates within 500 ms of each other collapse into one, so recalculation starts
        // only after the picker settles on a value.
        val debouncedScroll = durationUserChoice.duration.debounce(500L)

        // Emits firstState until both debounced duration and order state produce values, then maps
        // each combination.
        return combine(debouncedScroll, buyOrderHandler.state, PolicyDurationStateMapper(firstState, this))
            .stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(), firstState)
    }
}
