package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parkbyorderrepo.durations.ParkingDurationsRepoImpl
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import kotlinx.coroutines.CoroutineScope

/**
 * Duration chooser screen model; it mostly forwards each callback to the matching handler or
 * tracker passed in.
 */
class DurationSelectionViewModel(
    val sharedViewModelScope: CoroutineScope,
    val policyBasedDurationHandler: CombinedFlowFactory,
    val timeBasedDurationHandler: RangeFlowProvider,
    val buyTimeDurationHandler: StateCombiner,
    val wheelDurationHandler: WheelDurationHandler,
    val durationsMutator: ListenerCallbacks,
    val durationsRepo: ParkingDurationsRepoImpl,
    val buyOrderRestart: DismissListener2,
    val extendParkingRequestBuilder: ParkingUpdateNavigator,
    val buyTimeChooserScreenTracker: DurationChooserTracker,
    val scrollPickerScreenTracker: DurationChooserTracker,
    val wheelChooserTracker: DurationChooserTracker,
    val googlePayAvailabilityTracker: Refreshable4,
    parkingProvider: OngoingParkingHolder4,
) : StatefulScreen,
    DismissListener2,
    SliderActions,
    ListenerCallbacks,
    StateHolder7,
    MinMaxChipListener,
    DurationEventsListener,
    ParkingRouteResolver,
    UpdateParkingRouteFactory,
    TickListener3,
    RouteEventListener,
    ChargingEventListener,
    Refreshable4 {

    /**
     * Every new parking update switches to fresh duration options and cancels the previous option
     * flow.
     */
    override val state =
        ParkingUpdatesFlow(parkingProvider.parkingUpdates())
            .flatMapLatest { parking -> policyBasedDurationHandler.durationOptions(parking) }
            .stateIn(
                sharedViewModelScope,
                SharingStarted.Lazily,
                DurationChooserState.LoadingState
            )

    override fun wheelState(): WheelState {
        return wheelDurationHandler.wheelState()
    }

    override fun trackAdjusted(adjustedType: AdjustedType) {
        wheelChooserTracker.trackAdjusted(adjustedType)
    }

    override fun trackGooglePayAvailability() {
        googlePayAvailabilityTracker.trackGooglePayAvailability()
    }

    /**
     * Both bounds are forwarded unchanged; no ordering of start and end is checked here.
     */
    override fun trackScrollPicked(start: Long, end: Long) {
        scrollPickerScreenTracker.trackScrollPicked(start, end)
    }

    override fun restartBuyOrder() {
        buyOrderRestart.restartBuyOrder()
    }

    /**
     * A null info is passed straight to the builder, which decides how to handle it.
     */
    override fun buildUpdateRequest(info: ParkingInfo?): UpdateParkingRequest {
        return extendParkingRequestBuilder.buildUpdateRequest(info)
    }

    override fun trackWheelSelection(start: Long, end: Long, selected: Long) {
        wheelChooserTracker.trackWheelSelection(start, end, selected)
    }

    override fun selectedDuration(state: BuyTimeState): SelectedDuration.Option {
        return buyTimeDurationHandler.selectedDuration(state)
    }

    override fun onWheelScroll(): (Float) -> Unit {
        return wheelDurationHandler.onWheelScroll()
    }

    override fun onWheelRelease(): () -> Unit {
        return wheelDurationHandler.onWheelRelease()
    }

    override fun trackBuyTimeSelected(duration: Long) {
        buyTimeChooserScreenTracker.trackBuyTimeSelected(duration)
    }

    /**
     * Selection state lives in durationsMutator; this class keeps no copy.
     */
    override fun onItemSelected(duration: SelectedDuration) {
        durationsMutator.onItemSelected(duration)
    }

    override fun onChipClicked(chipState: ChipState) {
        wheelDurationHandler.onChipClicked(chipState)
    }

    override fun onDurationChanged(duration: Long) {
        wheelDurationHandler.onDurationChanged(duration)
    }

    /**
     * Dismissal clears the selection through the same mutator that stores it.
     */
    override fun onDismissed() {
        durationsMutator.onDismissed()
    }
}
