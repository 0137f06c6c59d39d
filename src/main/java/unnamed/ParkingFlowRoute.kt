package unnamed

/**
 * The has-ongoing-parking sheet's callbacks in the start/stop flow: starting a new parking goes on
 * past the sheet (the flow's next step, as after a vehicle change that skips the check); one
 * active parking opens its details, several leave for the sessions.
 */
class ParkingFlowRoute(
    private val onFinished: () -> Unit,
    private val onOngoingParking: (ongoingParkingId: Long) -> Unit,
    navigation: StartStopParkingFlowNavigation,
    navigator: TypedNavigator,
) : EventCallbacks {
    private val startNewParking = SwitchedPairAction(1, navigation, navigator)

    override fun onTimeSelected(): (Long) -> Unit = onOngoingParking
    override fun onConfirm(): () -> Unit = startNewParking
    override fun onCancel(): () -> Unit = onFinished
}
