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

    fun onClose()
}
