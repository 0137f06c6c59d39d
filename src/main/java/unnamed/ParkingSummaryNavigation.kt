package unnamed

import androidx.navigation.NavController
import net.quarotro.android.homemap.ui.ParkingSummaryWithOngoingParkingCallback
import net.quarotro.android.homemap.ui.StoppedParkingSummaryAdapter

/**
 * Opens the summary of a stopped session (the charging summary for a charging session, the parking
 * summary otherwise).
 */
fun NavController.navigateToParkingSummary(summary: StoppedParkingSummary) {
    StoppedParkingSummaryAdapter(this).invoke(summary)
}

/**
 * Opens the parking summary of an ongoing session.
 */
fun NavController.navigateToParkingSummaryWithOngoingParking(ongoingParking: OngoingParking) {
    ParkingSummaryWithOngoingParkingCallback(this).invoke(ongoingParking)
}
