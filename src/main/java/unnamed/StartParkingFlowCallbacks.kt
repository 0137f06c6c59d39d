package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The bucket flow's end of its start-parking step (as StartParkingModalContent is the start/stop
 * flow's), which the start popup's dismissal calls with the started parking: the flow leaves the
 * back stack, then onFlowFinished gets the parking.
 */
class StartParkingFlowCallbacks(
    private val navigation: BucketParkingFlowNavigation,
    private val onFlowFinished: (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(): (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit =
        remember(navigation, onFlowFinished) {
            { parkingUserId, parkingId, warningTimeAdjusted ->
                navigation.dismissEntireFlow()
                onFlowFinished(parkingUserId, parkingId, warningTimeAdjusted)
            }
        }
}
