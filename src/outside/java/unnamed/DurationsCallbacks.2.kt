package unnamed

// Cut from DurationsCallbacks.kt: its implementer in the tree (StateActionCallable kind 0: track the
// duration info shown, then the callback) stands in src/outside with its camera branch.
class DurationsCallbacks(
    viewModel: DurationViewModelContract,
    onNext: () -> Unit,
    onComplete: () -> Unit,
) {
    @JvmField
    val complete = StateActionCallable(0, viewModel, onComplete)
}
