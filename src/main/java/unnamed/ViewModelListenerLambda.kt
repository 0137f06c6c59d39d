package unnamed

import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel

/**
 * The update charging page's end time (its time section's click): tracks the wheel interaction with the charging's
 * area, its id and whether parking is included, then hands the end time picker's state to [onResult]: the chosen end,
 * between now plus the allowed minimum (never below 0) and the allowed duration handler's creation plus the allowed
 * maximum, which is measured from then (never before the minimum). (written from the page's call,
 * ViewModelListenerLambda(1, viewModel, onUpdateStateChanged), as its compiled form, unnamed/DeferredAction28.java's
 * kind 1 in src/outside, does it; the compiled form's tracker, event and allowed duration reads stand under their
 * names in the tree: the view model's ChargingSessionTracker, ChargingModifyDurationWheelInteractedEvent and the
 * allowed duration handler's loaded range, absent while it loads, as the set update page's AllowedTimeState reads it.)
 */
class ViewModelListenerLambda(
    /** The kind R8 merged this lambda under; the end time is kind 1, the only one any caller makes. */
    val variant: Int,
    val viewModel: UpdateChargingViewModel,
    val onResult: (EndTimePickerState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val trackingHandler = viewModel.updateWheelTrackingHandler
        val session = trackingHandler.chargingSession
        // A missing area id is logged as 0.
        trackingHandler.updateChargingTrackerHolder.analyticsRecorder.track(
            ChargingModifyDurationWheelInteractedEvent(session.areaId ?: 0L, session.id, trackingHandler.sessionDetails.isEnabled)
        )
        val allowedDurationPresenter = viewModel.endTimePickerHandler
        val epochMillis = allowedDurationPresenter.clock.toEpochMillis()
        val allowed = allowedDurationPresenter.allowedDurationHandler.state.value as? DataLoadState.Data
        // The earliest end is now plus the minimum duration, never below 0.
        val minEnd = ((allowed?.min ?: 0L) + epochMillis).coerceAtLeast(0L)
        // The latest end is never before the earliest, even when the maximum duration is smaller than the minimum.
        val maxEnd = ((allowed?.max ?: 0L) + allowedDurationPresenter.allowedDurationHandler.createdAtMillis).coerceAtLeast(minEnd)
        // The current selection is converted using the same now and then clamped into the range.
        val selectedEnd = allowedDurationPresenter.timeSelection.timeSelection.value.endTime(epochMillis).coerceIn(minEnd, maxEnd)
        onResult(EndTimePickerState(selectedEnd, minEnd, maxEnd))
    }
}
