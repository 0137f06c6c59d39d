package unnamed

import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks
import androidx.compose.runtime.State

/**
 * Actions of the ongoing park-by-order screen. The extend, price, coupon and cancel steps wait in
 * OngoingNavigationActions.2.kt.
 */
class OngoingNavigationActions(
    stateStore: StateStore,
    holder: OngoingParkingHolder2,
    state: State<OngoingDetailsContentStateData>,
    callbacks: OngoingParkByOrderDetailsCallbacks,
) {
    /**
     * These three forward the callbacks directly: QR code selection, dismissal, and adding a
     * parking.
     */
    val onSelect: (String) -> Unit = callbacks.onQrCode

    val onComplete: () -> Unit = callbacks.onDismiss

    val onCancel: () -> Unit = callbacks.onAddParking

    /**
     * The extend button: records the selected parking, then opens the extend flow for it.
     */
    val firstStep = OngoingNavigationAction(
        stateStore,
        holder,
        state,
        callbacks,
    )

}
