package unnamed

/**
 * A set-flow action taken later from a sheet; its one caller passes kind 1, the has-ongoing-parking
 * sheet's "start a new parking": the flow works out its next step as when navigating back, which
 * goes on past the has-ongoing check.
 */
class DelayedAction(
    val kind: Int,
    private val target: ParkingFlowActions,
    private val argument: TypedNavigator,
) : () -> Unit {
    override fun invoke() {
        target.onVehicleToggled(argument, true)
    }
}
