package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import androidx.compose.runtime.MutableState

// Updates chargingRepo with the converted state and retries the charging session
fun ChargingDetailsRefresher(
    defaultOngoingChargingDetails: OngoingChargingDetailsHandler,
    state: MutableState<OngoingChargingDetailsState>,
    shouldShowChargingDetails: MutableState<Boolean>,
): () -> Unit =
    {
        val ongoingChargingDetails = state.value
        defaultOngoingChargingDetails.chargingRepo.update(defaultOngoingChargingDetails.trackerDataConverter.convert(ongoingChargingDetails))
        defaultOngoingChargingDetails.retryChargingSession(
            onError = { shouldShowChargingDetails.value = false },
        )
    }
