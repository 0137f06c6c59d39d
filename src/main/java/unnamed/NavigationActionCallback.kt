package unnamed

/**
 * The park-by-order flow's action over its navigation and the host's navigator (declared nowhere; written from its one
 * caller, AggregatedConfirmationCallbacks' onBuyTimeCallback, built with kind 0; nothing reads it yet): the flow goes on
 * to its next step with the navigator, as the other flows' (kind, flow, navigator) actions do (DelayedAction).
 */
class NavigationActionCallback(
    val kind: Int,
    private val target: ParkByOrderNavigator,
    private val argument: TypedNavigator,
) : () -> Unit {
    override fun invoke() {
        target.openVehicleSelection(argument)
    }
}
