package unnamed

/**
 * The subscription-required sheet's start parking: tracked, the start-parking step is told to take the standard
 * package (LocalParkerCallbacks.onRequestSubmitted), then the flow starts again (onConfirm).
 */
class ConfirmSubscriptionLambda(
    private val viewModel: ActionCallbacks,
    private val callbacks: LocalParkerCallbacks,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.onConfirm()
        callbacks.onRequestSubmitted()
        onConfirm()
    }
}

/**
 * The subscription-required sheet's close: tracked, the start-parking step is told (LocalParkerCallbacks.onStop), then
 * the sheet's flow is left (onCancel).
 */
class CancelSubscriptionLambda(
    private val viewModel: ActionCallbacks,
    private val callbacks: LocalParkerCallbacks,
    private val onCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetry()
        callbacks.onStop()
        onCancel()
    }
}
