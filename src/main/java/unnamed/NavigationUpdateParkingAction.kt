/*
 * Callback that takes a payment reference and starts the Swish update flow on the view model. It
 * passes along the stored request, the navigation host and the dismiss callback, and keeps no
 * state of its own between calls.
 */
package unnamed

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingActionCallbacks
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel

/**
 * Passes the payment reference on to the view model's update handler.
 */
class NavigationUpdateParkingAction(
    val request: UpdateParkingRequest,
    val onParkingUpdatedProvider: UpdateParkingActionCallbacks,
    val viewModel: UpdateParkingViewModel,
    val navigation: UpdateParkingHost,
) : (String) -> Unit {
    override fun invoke(paymentReference: String) {
        // Precondition: request must be an EpicUpdateParkingRequest, because any other subtype
        // throws ClassCastException here before the flow starts.
        val epicRequest = request as UpdateParkingRequest.EpicUpdateParkingRequest
        // The dismiss callback is read on each invocation, not at construction, and is handed to
        // the flow as onParkingUpdated.
        val onParkingUpdated = onParkingUpdatedProvider.dismissCallback
        viewModel.updateParkingWithSwishHandler.processSwishFlow(
            navigation = navigation,
            request = epicRequest,
            paymentReference = paymentReference,
            onParkingUpdated = onParkingUpdated,
        )
    }
}
