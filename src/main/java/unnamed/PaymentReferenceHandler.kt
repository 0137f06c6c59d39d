/*
 * Starts parking from a payment reference number by passing it to the view model's Swish handler,
 * together with the parking request and the navigation. The class is itself a (String) -> Unit, so
 * it can be passed wherever a reference callback is expected.
 */
package unnamed

import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel

internal class PaymentReferenceHandler(
    private val request: ParkingRequest,
    private val viewModel: StartParkingViewModel,
    private val navigation: StartParkingNavigationImpl,
    private val onParkingCompleted: (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit,
) : (String) -> Unit {

    /**
     * The Swish handler opens the time-adjusted warning itself, so its completion is a start
     * without that warning.
     */
    override fun invoke(referenceNumber: String) {
        // The handler reports two ids when it completes. They are passed on unchanged, with false
        // added as the third argument of onParkingCompleted.
        viewModel.startParkingWithSwishHandler.processSwishFlow(
            navigation,
            request,
            referenceNumber,
            { parkingUserId, parkingId -> onParkingCompleted(parkingUserId, parkingId, false) },
        )
    }
}
