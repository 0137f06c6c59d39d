package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsViewModel

interface OngoingChargingDetailsHost {
    /**
     * Composable factory for the [OngoingChargingDetailsViewModel].
     */
    val viewModelFactory: @Composable () -> OngoingChargingDetailsViewModel

    val state: TextProvider2

    fun onClose()

    val viewModelState: OngoingChargingDetailsViewModelState
}
