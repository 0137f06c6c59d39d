/*
 * Sealed set of parking area map commands; only ShowParkingAreaPageCommand carries data, the
 * feature whose page to show.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

sealed class ParkingAreaMapCommand {
    object DismissCommand : ParkingAreaMapCommand()
    data class ShowParkingAreaPageCommand(
        val feature: ParkingAreaMapFeature
    ) : ParkingAreaMapCommand()
    object BackCommand : ParkingAreaMapCommand()
    object ResetCommand : ParkingAreaMapCommand()
}
