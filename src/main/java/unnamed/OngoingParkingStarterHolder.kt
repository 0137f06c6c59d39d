package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * Holds the service starter so it can be passed as one value.
 */
class OngoingParkingStarterHolder(
    val ongoingParkingServiceStarter: OngoingParkingServiceStarter,
) {

    /**
     * Starts the service before the parking is requested. A Swish payment waits the long delay:
     * its parking starts only after the payment in the Swish app.
     */
    fun onBeforeParkingStart(request: ParkingRequest) {
        ongoingParkingServiceStarter.start(
            WaitAction.StartWithDelay(longDelay = request.accountPaymentType == PaymentType.SWISH)
        )
    }

    companion object {
        @Composable
        fun rememberOngoingParkingStarterHolder(): OngoingParkingStarterHolder =
            hiltViewModel<InstanceWrapper2>().instance
    }
}
