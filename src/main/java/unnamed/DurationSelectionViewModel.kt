package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parkbyorderrepo.durations.ParkingDurationsRepoImpl
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.DurationOptionsFlatMapLatest

// (The park-by-order extend flow's durations handler, the view model's StatefulScreen
// (unnamed.DurationOptionsHandlerImpl in DurationOptionsFlatMapLatest, which reads its handlers and repository). Its
// members stand under the names its interfaces give them: restartBuyOrder is DismissListener2's onDismiss, wheelState
// StateHolder7's, trackAdjusted the two listeners' onRouteEvent, trackScrollPicked RouteEventListener's onRouteRange,
// trackWheelSelection ChargingEventListener's onTimeUpdated, trackGooglePayAvailability refresh, buildUpdateRequest
// UpdateParkingRouteFactory's createRoute, trackBuyTimeSelected TickListener3's onTick, onWheelScroll/onWheelRelease
// SliderActions' values, onChipClicked MinMaxChipListener's onValueSelected; DurationEventsListener's onDurationChanged,
// the date-time picker's end time for the wheel, is DurationUpdater's setAllowedDuration
// (the date-time picker's result contract). The wheel handler's members
// are its implementer's names; the state's parking flow is the holder's state (OngoingParkingHolder, the extend view
// model's storage); the trackers are the ones the tree's listeners name;
// the extend request's builder is the UpdateParkingRouteFactory its class ParkingUpdateNavigator (joined to
// main's UpdateParkingRequest.ParkByOrderExtendRequest) implements.)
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
    val extendParkingRequestBuilder: UpdateParkingRouteFactory,
    val buyTimeChooserScreenTracker: TickListener3,
    val scrollPickerScreenTracker: RouteEventListener,
    val wheelChooserTracker: DurationChooserTracker,
    val googlePayAvailabilityTracker: Refreshable4,
    parkingProvider: OngoingParkingHolder,
) : StatefulScreen,
    DismissListener2,
    SliderActions,
    ListenerCallbacks,
    StateHolder7,
    MinMaxChipListener,
    DurationUpdater,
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
        parkingProvider.state
            .transformLatest(DurationOptionsFlatMapLatest(this))
            .stateIn(
                sharedViewModelScope,
                SharingStarted.Lazily,
                DurationChooserState.Loading
            )

    override fun wheelState(): EndTimePickerState {
        return wheelDurationHandler.getWheelState()
    }

    override fun onRouteEvent(adjustedType: EndTimeAdjustment) {
        wheelChooserTracker.trackAdjustedType(adjustedType)
    }

    override fun refresh() {
        googlePayAvailabilityTracker.refresh()
    }

    /**
     * Both bounds are forwarded unchanged; no ordering of start and end is checked here.
     */
    override fun onRouteRange(start: Long, end: Long) {
        scrollPickerScreenTracker.onRouteRange(start, end)
    }

    override fun onDismiss() {
        buyOrderRestart.onDismiss()
    }

    /**
     * A null info is passed straight to the builder, which decides how to handle it.
     */
    override fun createRoute(info: GooglePayPurchaseOrder?): UpdateParkingRequest {
        return extendParkingRequestBuilder.createRoute(info)
    }

    override fun onTimeUpdated(start: Long, end: Long, selected: Long) {
        wheelChooserTracker.trackTimeUpdated(start, end, selected)
    }

    override fun selectedDuration(state: DurationChooserState.BuyTimeDurationChooserData.BuyTimeItemData): SelectedDuration.BuyTime {
        return buyTimeDurationHandler.selectedDuration(state)
    }

    override val onValueChange: (Float) -> Unit get() {
        return wheelDurationHandler.getWheelChangeCallback()
    }

    override val onValueChangeFinished: () -> Unit get() {
        return wheelDurationHandler.getWheelFinishCallback()
    }

    override fun onTick(duration: Long) {
        buyTimeChooserScreenTracker.onTick(duration)
    }

    /**
     * Selection state lives in durationsMutator; this class keeps no copy.
     */
    override fun onItemSelected(duration: SelectedDuration) {
        durationsMutator.onItemSelected(duration)
    }

    override fun onValueSelected(chipState: ChipState) {
        wheelDurationHandler.onMinMaxChipClicked(chipState)
    }

    override fun setAllowedDuration(duration: Long) {
        wheelDurationHandler.onWheelPositionChanged(duration)
    }

    /**
     * Dismissal clears the selection through the same mutator that stores it.
     */
    override fun onDismissed() {
        durationsMutator.onDismissed()
    }
}
