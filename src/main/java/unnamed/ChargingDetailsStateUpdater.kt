/*
 * Retry callback for ongoing charging. It reads the current details state, logs the retry tap with
 * tracker data converted from those details, and only then asks the handler to retry the session.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import androidx.compose.runtime.MutableState

class ChargingDetailsStateUpdater(
    private val handler: OngoingChargingDetailsHandler,
    private val stateFlow: MutableState<OngoingChargingDetailsState>
) :
    () -> Unit {
    override fun invoke() {
        val details = stateFlow.value
        handler.retryChargingSheetTracker.trackRetryPressed(handler.trackerDataConverter.invoke(details))
        handler.retryChargingSession()
    }
}
