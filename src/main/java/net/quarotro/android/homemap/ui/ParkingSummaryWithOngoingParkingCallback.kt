package net.quarotro.android.homemap.ui

import androidx.navigation.NavController
import unnamed.OngoingParking
import unnamed.navigateToParkingSummary
import unnamed.toSessionInfo

/**
 * Opens the parking summary for an ongoing session after toSessionInfo converts it to session
 * info.
 */
internal class ParkingSummaryWithOngoingParkingCallback(
    private val navController: NavController
) : (OngoingParking) -> Unit {
    override fun invoke(session: OngoingParking) {
        navController.navigateToParkingSummary(session.toSessionInfo())
    }
}
