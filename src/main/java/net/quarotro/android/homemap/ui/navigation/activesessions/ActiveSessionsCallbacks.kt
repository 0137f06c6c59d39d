/*
 * Maps each action that ActiveSessionsCallbacksContract asks for onto a navigation entry point,
 * mostly the ongoing-session navigations held by the given ParkingNavigation. Only
 * onChargingDetails goes straight through the NavHostController, and onBack is the caller's
 * lambda, passed through unchanged.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import unnamed.ActiveSessionsCallbacksContract
import androidx.navigation.NavHostController
import net.quarotro.android.homemap.ui.NavToAnprParkingCallback
import net.quarotro.android.homemap.ui.NavToBucketParkingCallback
import net.quarotro.android.homemap.ui.NavToChargingDetailsCallback
import net.quarotro.android.homemap.ui.NavToParkByOrderCallback
import net.quarotro.android.homemap.ui.NavToTapAccessParkingCallback
import net.quarotro.android.homemap.ui.NavToTicketTakeoverCallback

class ActiveSessionsCallbacks(
    navController: NavHostController,
    parkingNavigation: ParkingNavigation,
    onBack: () -> Unit,
) : ActiveSessionsCallbacksContract {
    /**
     * The generic navigator opens the set flow's ongoing page with the session id, the same target
     * that a tapped set card or start-stop card reaches in rememberActiveSessionsNavigation.
     */
    override val navigator: (Long) -> Unit = { parkingNavigation.setOngoingNavigation.startFlow(it) }
    /**
     * Unlike navigator's lambda, these wrappers are given their ParkingNavigation member once, at
     * construction, so they keep that instance instead of reading it again on each call.
     */
    override val onChargingDetails: (Long) -> Unit = NavToChargingDetailsCallback(navController)
    override val onAnprParking: (Long) -> Unit = NavToAnprParkingCallback(parkingNavigation.anprOngoingNavigation)
    override val onParkByOrder: (Long) -> Unit = NavToParkByOrderCallback(parkingNavigation.parkByOrderOngoingNavigation)
    override val onBucketParking: (Long, Boolean) -> Unit =
        NavToBucketParkingCallback(parkingNavigation.bucketOngoingNavigation)
    override val onTapAccessParking: (Long, String) -> Unit =
        NavToTapAccessParkingCallback(parkingNavigation.tapAccessDetailsNavigation)

    override val onTicketTakeover: (Long) -> Unit = NavToTicketTakeoverCallback(parkingNavigation.ticketTakeoverOngoingNavigation)
    override val onBack: () -> Unit = onBack
}
