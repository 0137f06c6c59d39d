/*
 * Callback that takes a stopped session summary and passes it unchanged to
 * navigateToParkingSummary on the held navigation controller.
 */
package net.quarotro.android.homemap.ui

import androidx.navigation.NavController
import unnamed.StoppedParkingSummary
import unnamed.navigateToParkingSummary

internal class ParkingSummaryCallback(
    private val navController: NavController
) : (StoppedParkingSummary) -> Unit {
    override fun invoke(summary: StoppedParkingSummary) {
        navController.navigateToParkingSummary(summary)
    }
}
