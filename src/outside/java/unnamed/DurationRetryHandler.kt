/*
 * Retry callback that passes the buy-time tracking id to the duration chooser's onRetry.
 */
package unnamed

class DurationRetryHandler(
    val viewModel: ParkingDurationChooserViewModel,
    val trackingData: ParkingDurationChooserScreenTrackingData?
) : () -> Unit {
    override fun invoke() {
        // The cast throws if trackingData is null or not BuyTimeTrackingData.
        val id = (trackingData as BuyTimeTrackingData).id
        viewModel.onRetry(id)
    }
}
