/*
 * Turns a picked parking area into a navigation result: the area is wrapped with
 * requestedByPartial false and passed to navigation.setResult with the callbacks' navigator.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

internal class ParkingAreaSelectedHandler(
    private val callbacks: ParkingAreaPickerCallbacks,
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) = with(callbacks) {
        navigation.setResult(
            navController = navigator,
            result = ParkingAreaResult.create(
                parkingArea = parkingArea,
                requestedByPartial = false,
            ),
        )
    }
}
