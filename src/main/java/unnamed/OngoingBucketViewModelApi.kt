package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * Contract for the ongoing bucket parking screen: its routes, the shared view model, the vehicle
 * management navigation and the user's navigation actions.
 */
interface OngoingBucketViewModelApi {

    val state: NavRoutes2
    fun dismissEntireFlow()
    fun dismissPage()
    val content: @Composable () -> OngoingBucketParkingViewModel

    val events: VehicleManagementNavigation

    fun navigateToQRCodeView(qrCode: String)
    /**
     * Only the zone name may be null; the result key is always required.
     */
    fun navigateToNote(sessionId: Long, parkingDurationInMin: Long, sessionZoneName: String?, resultKey: String)
    fun navigateToVehicleSelection(vehicleId: String?)
}
