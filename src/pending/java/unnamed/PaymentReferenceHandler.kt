package unnamed

import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel

/**
 * Passed where a reference-number callback is expected; each call starts parking with that
 * reference.
 */
private class PaymentReferenceHandler(
    private val request: ParkingRequest,
    private val viewModel: StartParkingViewModel,
    private val navigation: StartParkingNavigationImpl,
    private val onParkingCompleted: (isNewAreaStart: Boolean, previous: String, current: String?) -> Unit,
) : (String) -> Unit {

    /**
     * The completion callback is forwarded unchanged, so it receives the area flag and the
     * previous and current values.
     */
    override fun invoke(referenceNumber: String) {
        viewModel.startParkingWithSwishHandler.processSwishFlow(
            navigation,
            request,
            referenceNumber,
            onParkingCompleted::invoke,
        )
    }
}
