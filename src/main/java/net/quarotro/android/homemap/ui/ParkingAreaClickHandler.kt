/*
 * Turns a tap on a parking area into navigation, and is written as a function type so it can be
 * passed wherever a (Long, Int, ParkingAreaType) -> Unit is expected. Charging (EVC) areas go to
 * the suspend onParkingDetailsShown inside coroutineScope, and every other type goes to the area
 * details route at once.
 */
package net.quarotro.android.homemap.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parkingarearepo.ParkingAreaType
import androidx.navigation.NavHostController
import unnamed.navigateToParkingAreaDetails

class ParkingAreaClickHandler(
    coroutineScope: CoroutineScope,
    navController: NavHostController,
    parkingActions: ParkingNavigation,
    onParkingDetailsShown: suspend (navController: NavHostController, parkingId: Long) -> Unit,
) : (Long, Int, ParkingAreaType) -> Unit {
    val coroutineScope: CoroutineScope = coroutineScope
    val navController: NavHostController = navController
    val parkingActions: ParkingNavigation = parkingActions
    val onParkingDetailsShown: suspend (navController: NavHostController, parkingId: Long) -> Unit = onParkingDetailsShown

    override operator fun invoke(parkingId: Long, locationId: Int, areaType: ParkingAreaType) {
        // launch returns at once, so invoke never waits for the EVC callback. The callback runs
        // after the tap returns and stops if coroutineScope is cancelled.
        if (areaType == ParkingAreaType.EVC) {
            // Charging areas show their details dialog from a coroutine
            coroutineScope.launch {
                onParkingDetailsShown(
                    navController,
                    parkingId,
                )
            }
        } else {
            // Non-EVC navigation runs synchronously on the caller's thread.
            navController.navigateToParkingAreaDetails(
                parkingId
            )
        }
    }
}
