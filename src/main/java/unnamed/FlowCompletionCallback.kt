package unnamed

/**
 * The multi-choice page's close callback (declared nowhere; written from its caller,
 * MultiChoiceParkingContent): closes the flow through its close state with the flow's navigator.
 */
class FlowCompletionCallback(
    private val navigator: ParkingFlowNavigation,
    private val flowState: MultiChoiceFlowState,
) : () -> Unit {
    override fun invoke() {
        flowState.close(navigator)
    }
}
