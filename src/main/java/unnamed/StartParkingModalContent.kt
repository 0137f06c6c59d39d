package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The start/stop flow's end of its start-parking step, which the start popup's dismissal calls
 * with the started parking: the flow leaves the back stack, then onComplete gets the parking.
 */
class StartParkingModalContent(
    private val navigation: StartStopParkingFlowNavigation,
    private val onComplete: (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(): (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit =
        remember(navigation, onComplete) {
            { parkingUserId, parkingId, warningTimeAdjusted ->
                navigation.closeFlow()
                onComplete(parkingUserId, parkingId, warningTimeAdjusted)
            }
        }
}
