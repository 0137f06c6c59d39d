package unnamed

import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel

/**
 * The update charging page's close (its top bar's): tracks the back tap with the charging's area, its id and whether
 * parking is included, then runs the host's close. (written from the page's call, ViewModelActionLambda(1,
 * viewModel, onClose), the close wrapped with the view model, as its end time's ViewModelListenerLambda tracks with
 * the view model's tracker; the event is the page's back tap, ChargingModifyDurationBackTappedEvent, which nothing
 * else sends.)
 */
class ViewModelActionLambda(
    /** The kind R8 merged this lambda under; the close is kind 1, the only one any caller makes. */
    val variant: Int,
    val viewModel: UpdateChargingViewModel,
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val trackingHandler = viewModel.updateWheelTrackingHandler
        val session = trackingHandler.chargingSession
        // A missing area id is logged as 0.
        trackingHandler.updateChargingTrackerHolder.analyticsRecorder.track(
            ChargingModifyDurationBackTappedEvent(session.areaId ?: 0L, session.id, trackingHandler.sessionDetails.isEnabled)
        )
        action()
    }
}
