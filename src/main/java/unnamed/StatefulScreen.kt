package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract combining many action providers with an observable duration chooser state.
 * (The park-by-order extend flow's durations handler, as the extend view model hands it out
 * (ParkByOrderExtendCallbackProvider casts it so); its eight supertypes declared nowhere are the eight its implementer
 * DurationSelectionViewModel adds, in the tree under these names; StateStream is StateFlow.)
 */
interface StatefulScreen :
    SliderActions,
    DismissListener2,
    ListenerCallbacks,
    StateHolder7,
    MinMaxChipListener,
    UpdateParkingRouteFactory,
    ParkingRouteResolver,
    DurationUpdater,
    TickListener3,
    RouteEventListener,
    ChargingEventListener,
    Refreshable {

    /**
     * Stream of duration chooser state that the screen renders from.
     */
    val state: StateFlow<DurationChooserState>
}
