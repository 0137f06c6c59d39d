/*
 * Runs the EVC area info navigation on the host controller for one fixed parkingId, passing the
 * parking flow navigator and the suspend lookup that maps an id to a Long and Boolean pair; run
 * must be called from a coroutine.
 */
package net.quarotro.android.homemap.ui

import net.quarotro.android.homemap.ui.navigation.handleEvcAreaInfoNavigation
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import androidx.navigation.NavHostController

/**
 * Handles opening the parking details dialog.
 */
internal class ShowParkingDetailsDialog(
    private val entry: NavHostController,
    private val parkingNavigation: ParkingNavigation,
    private val parkingLookup: suspend (Long) -> Pair<Long, Boolean>,
    private val parkingId: Long
) {
    suspend fun run() {
        entry.handleEvcAreaInfoNavigation(
            parkingFlowNavigator = parkingNavigation.parkingFlowNavigator,
            parkingLookup = parkingLookup,
            parkingId = parkingId
        )
    }
}
