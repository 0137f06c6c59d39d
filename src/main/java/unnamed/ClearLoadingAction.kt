package unnamed

import androidx.compose.runtime.MutableState

// The charging card's stop sheet confirmed: clears the sheet's flag, tracks the confirmation and
// stops the entry's charging through the view model's handler.
internal class ClearLoadingAction(
    private val cache: ChargingCardTracker,
    private val entry: ChargingCardState,
    private val tracker: ChargingSessionsCallbacks,
    private val loadingState: MutableState<Boolean>,
) : (StopChargingConfirmationSheetState) -> Unit {
    /**
     * The result is ignored; the sheet closes and the stop is requested whatever the outcome.
     */
    override fun invoke(result: StopChargingConfirmationSheetState) {
        loadingState.value = false
        cache.trackChargingStopConfirmationPressed(entry)
        // The id is the entry's own, so the stop goes to the card the sheet was opened from.
        val parkingId = entry.parkingId
        tracker.viewModel.chargingHandler.stopCharging(parkingId)
    }
}
