package unnamed

/**
 * The has-ongoing-parking sheet's callbacks in the bucket flow (as ParkingFlowRoute is the
 * start/stop flow's): one active parking opens its details, starting a new parking goes on with
 * the flow's next step, closing the sheet completes the flow.
 */
class ConfirmationCallbacks(
    private val onFlowCompleted: () -> Unit,
    private val parkingFlowState: (ongoingParkingId: Long) -> Unit,
    private val navigation: BucketParkingFlowNavigation,
    private val navigator: TypedNavigator,
) : EventCallbacks {
    override fun onTimeSelected(): (Long) -> Unit = parkingFlowState
    override fun onConfirm(): () -> Unit = { navigation.navigateNext(navigator) }
    override fun onCancel(): () -> Unit = onFlowCompleted
}
