package unnamed

/**
 * The park-by-order flow's has-ongoing-parking sheet callback for one active parking (declared nowhere; written from its
 * one caller, AggregatedConfirmationCallbacks, which builds it with the flow's navigation and the host's navigator and
 * returns it from onTimeSelected). The flow's navigation has no member taking a parking id, so the id is not read: the
 * flow goes on to its next step with the navigator, as the other flows' sheet actions over (flow, navigator) do
 * (DelayedAction, SwitchedPairAction).
 */
class DurationNavigationCallback(
    private val target: ParkByOrderNavigator,
    private val argument: TypedNavigator,
) : (Long) -> Unit {
    override fun invoke(ongoingParkingId: Long) {
        target.openVehicleSelection(argument)
    }
}
