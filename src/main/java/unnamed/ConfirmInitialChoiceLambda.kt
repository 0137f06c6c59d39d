package unnamed

/**
 * The initial choice's start parking on the app's package: tracked as keeping the features, the start-parking step
 * is told to keep the standard package (LocalParkerCallbacks.onRequestSubmitted), then the flow goes on (onConfirm).
 */
class ConfirmInitialChoiceLambda(
    private val viewModel: TrackingDelegate,
    private val callbacks: LocalParkerCallbacks,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetry()
        callbacks.onRequestSubmitted()
        onConfirm()
    }
}

/**
 * The initial choice's local package (index 0, its only use): tracked as deactivating the features, the start-parking
 * step changes to the package the server offered (LocalParkerCallbacks.submitWithPackage), then the flow goes on.
 */
class ConfirmInitialChoiceLambdaIndexed(
    private val viewModel: TrackingDelegate,
    private val callbacks: LocalParkerCallbacks,
    private val onConfirm: () -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCancel()
        callbacks.submitWithPackage()
        onConfirm()
    }
}
