package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsViewModel

interface OngoingChargingDetailsHost {
    /**
     * Composable factory for the [OngoingChargingDetailsViewModel].
     */
    val viewModelFactory: @Composable () -> OngoingChargingDetailsViewModel

    /** The page's route (its implementer's start route). */
    val state: NavRoute

    /**
     * The update charging flow (its end time change), whose graph the page's graph adds beside the
     * page and whose start the page's edit button calls.
     */
    val updateChargingFlowNavigation: UpdateChargingFlow

    fun onClose()
}
