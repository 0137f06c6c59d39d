package unnamed

/**
 * Screen contract combining many action providers with an observable duration chooser state.
 */
interface StatefulScreen :
    SliderActions,
    FormMinusActionProvider,
    LoadingActionProvider,
    MutableStringProvider,
    MembershipStatusContainer,
    UpdateParkingRouteFactory,
    ParkingRouteResolver,
    QuotaManager,
    SequenceSynthesizer,
    MembershipMonitor,
    MembershipManager,
    Refreshable {

    /**
     * Stream of duration chooser state that the screen renders from.
     */
    val state: StateStream<DurationChooserState>
}
