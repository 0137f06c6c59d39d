package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.homemap.ui.ParkingCallbacks

/**
 * What the park-by-order flow does once its parking has started (the start parking graph's getOnParkingComplete;
 * declared nowhere, written from its caller, ParkByOrderNavBuilder, as the other flows' StartParkingFailureScreenLambda):
 * the flow closes and the home's parking callbacks take the started parking.
 */
class PaymentDeviceSelectorHandler(
    private val navigation: ParkByOrderNavigator,
    private val callbacks: ParkingCallbacks,
) {
    @Composable
    operator fun invoke(): (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit =
        remember(navigation, callbacks) {
            { parkingUserId, parkingId, warningTimeAdjusted ->
                navigation.dismiss()
                callbacks.onParkingTimeRangeSelected(parkingUserId, parkingId, warningTimeAdjusted)
            }
        }
}
