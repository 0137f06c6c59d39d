package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel

/**
 * Opens the price details page for the current charging session.
 */
class ChargingPriceDetailsListener(
    val viewModel: UpdateChargingViewModel,
    val loadingState: MutableState<Boolean>,
) : (PriceFetchingResult) -> Unit {

    /**
     * The loading flag is set before navigating and is never cleared here; the received result is
     * not used.
     */
    override fun invoke(priceDetailsInfo: PriceFetchingResult) {
        loadingState.value = true
        val params = viewModel.params
        val sessionInfo: ChargingSessionInfo = params.sessionInfo
        // A missing parking id is passed as 0.
        params.navigation.navigator.navigate(
            PriceDetailsDestination(sessionInfo.parkingId ?: 0L, sessionInfo.id),
        )
    }
}
