package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationArgs

/**
 * What the stop confirmation's destinations report to the navigation: closing pops the page, an
 * error message opens the error page, and a parking that ended opens the done popup (the
 * charging one for a charging parking) with the summary the popup hands back.
 */
class StopConfirmationActions(
    val callbacks: StopConfirmationCallbacks,
    val navigator: TypedNavigator,
) : ConfirmationEvents, SheetCloseListener {

    override fun onClose() {
        callbacks.dismissPage()
    }

    override fun onErrorMessage(message: String) {
        callbacks.onMessageChanged(message)
    }

    fun onParkingEnded(parking: OngoingParking, hapticFeedback: HapticFeedback, entry: NavBackStackEntry) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        val isCharging = parking.areaType == OngoingParkingAreaType.EVC
        val summary = StoppedParkingSummary(
            parkingId = parking.parkingId,
            parkingUserId = parking.parkingUserId,
            orderParkingId = parking.orderParkingId,
            isCharging = isCharging,
        )
        // The route's flag says whether the summary opens once the popup is dismissed.
        val shouldShowSummary = StopConfirmationArgs.navigateToSummaryOnStopArg.requireBoolean(entry)
        if (isCharging) {
            callbacks.onConfirmStop(navigator, summary, shouldShowSummary)
        } else {
            callbacks.onStopStarted(navigator, summary, shouldShowSummary)
        }
    }
}
