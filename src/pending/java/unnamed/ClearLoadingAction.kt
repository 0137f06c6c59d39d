package unnamed

import androidx.compose.runtime.MutableState

// Clears the loading flag, removes the entry from the tracker and passes its
// parking id on to the view model.
internal class ClearLoadingAction(
    private val cache: ChargingCardTracker,
    private val entry: ChargingCardState,
    private val tracker: ChargingSessionsCallbacks,
    private val loadingState: MutableState<Boolean>,
) : (ActionResult) -> Unit {
    /**
     * The result is ignored; loading ends and the entry leaves the tracker whatever the outcome.
     */
    override fun invoke(result: ActionResult) {
        loadingState.setValue(false)
        cache.remove(entry)
        // The id is read before the view model call so the selection matches the removed entry.
        val parkingId = entry.parkingId
        tracker.viewModel.actions.onParkingSelected(parkingId)
    }
}
