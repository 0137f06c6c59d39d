package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The set flow's end of its start-parking step, which the start popup's dismissal calls with the
 * started parking: the flow leaves the back stack, then onParkingComplete gets the parking.
 */
class StartParkingFailureScreenLambda(
    private val flowActions: ParkingFlowActions,
    private val onParkingComplete: (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(): (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit =
        remember(flowActions, onParkingComplete) {
            { parkingUserId, parkingId, warningTimeAdjusted ->
                flowActions.dismissEntireFlow()
                onParkingComplete(parkingUserId, parkingId, warningTimeAdjusted)
            }
        }
}
