package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel

/**
 * Opens the price details for the current charging session: the update charging page's cost info sets the page's
 * price sheet flag and tracks the tap. (the first commit's names, the view model's params, their session
 * info and navigator, a PriceDetailsDestination of the session's parking id and id, and the received
 * PriceFetchingResult, stand in the tree as the view model's tracker (ChargingSessionTracker), its charging, its
 * analytics recorder and the cost info's tap event, TotalChargingCostInfoTappedEvent (area id, id), which nothing else
 * sends; the compiled end time lambda, DeferredAction28's kind 1, reads the same tracker's charging under the same
 * names. The page's callback takes no argument.)
 */
class ChargingPriceDetailsListener(
    val viewModel: UpdateChargingViewModel,
    val loadingState: MutableState<Boolean>,
) : () -> Unit {

    /**
     * The loading flag is set before tracking and is never cleared here.
     */
    override fun invoke() {
        loadingState.value = true
        val params = viewModel.updateWheelTrackingHandler
        val sessionInfo: ChargingSessionInfo = params.chargingSession
        // A missing area id is passed as 0.
        params.updateChargingTrackerHolder.analyticsRecorder.track(
            TotalChargingCostInfoTappedEvent(sessionInfo.areaId ?: 0L, sessionInfo.id),
        )
    }
}
