/*
 * Declares two navigation arguments, the ongoing parking id and the navigate-to-summary flag. The
 * start and full-screen stop-confirmation routes are created with both.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.navigation

import unnamed.NavigateToSummaryOnStopType
import unnamed.OngoingParkingIdType
import androidx.navigation.navArgument

interface StopConfirmationArgs {

    companion object StopConfirmationKeys {
        val ongoingParkingIdArg = navArgument(
            name = "ongoingParkingId",
            builder = OngoingParkingIdType()
        )

        val navigateToSummaryOnStopArg = navArgument(
            name = "navigateToSummaryOnStop",
            builder = NavigateToSummaryOnStopType()
        )
    }
}
