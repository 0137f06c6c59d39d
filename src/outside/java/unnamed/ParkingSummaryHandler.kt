/*
 * Handles a stop request for an ongoing parking. It plays haptic feedback, maps the parking to
 * session info and reads the navigate-to-summary boolean from the back stack entry. It then passes
 * the navigator, session info and that flag to the stop handler.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.common.ui.utils.performHapticFeedback
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationArgs

class ParkingSummaryHandler(
    val view: IndexCallback3,
    val callbacks: StopCallbacksHolder,
    val scope: BackStackEntry,
) : (OngoingParking) -> Unit {
    override fun invoke(parking: OngoingParking) {
        performHapticFeedback(view)

        val sessionInfo = OngoingParkingMapper.toSessionInfo(parking)
        val isEvc = parking.areaType == OngoingParkingAreaType.EVC

        val fromBackStackEntry = scope
        val startKey = StopConfirmationArgs.Keys.navigateToSummaryOnStopArg
        val shouldNavigateToSummary =
            NavArgumentsKt2.getBooleanFromEntry(startKey, fromBackStackEntry)

        val navigator = callbacks.navigator
        val handler = callbacks.handler
        // EVC areas go to onConfirmStop and every other area type goes to onStopStarted. The
        // handler is cast to StopParkingHandler, so any other type throws.
        if (isEvc) {
            (handler as StopParkingHandler).onConfirmStop(navigator, sessionInfo, shouldNavigateToSummary)
        } else {
            (handler as StopParkingHandler).onStopStarted(navigator, sessionInfo, shouldNavigateToSummary)
        }
    }
}
