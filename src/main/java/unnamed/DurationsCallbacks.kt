package unnamed

class DurationsCallbacks(
    viewModel: DurationViewModelContract,
    onNext: () -> Unit,
    onComplete: () -> Unit,
) {

    /**
     * Both callbacks are built with the same first argument, 0, and share one view model.
     */
    @JvmField
    val next = ParkingLocationReporter(0, viewModel, onNext)
}
