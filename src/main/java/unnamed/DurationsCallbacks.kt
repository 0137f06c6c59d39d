package unnamed

class DurationsCallbacks(
    viewModel: DurationViewModelContract,
    onNext: () -> Unit,
    onComplete: () -> Unit,
) {

    /**
     * Both callbacks share one view model: next selects the picked duration and then runs onNext,
     * complete tracks the duration info shown and then runs onComplete.
     */
    @JvmField
    val next = ParkingLocationReporter(0, viewModel, onNext)

    @JvmField
    val complete: () -> Unit = {
        viewModel.trackDurationInfoShown()
        onComplete()
    }
}
