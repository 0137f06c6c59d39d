package net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl

import unnamed.DurationCallback
import unnamed.OngoingParkingCallback
import unnamed.OngoingParkingToggle
import unnamed.TickListener

class OngoingParkByOrderDetailsCallbacks(
    val host: DurationCallback,
    val onDurationSelected: (duration: Long) -> Unit,
    tickListener: TickListener,
    val onDismiss: () -> Unit,
    parkingToggle: OngoingParkingToggle,
) {

    /**
     * Adding parking and the no-data case both close the whole flow, so both call the same
     * tickListener method.
     */
    val onAddParking: () -> Unit = tickListener::dismissEntireFlow

    val parkingFlowHelper: OngoingParkingCallback =
        OngoingParkingCallback(parkingToggle)

    val onNoDataDismissFlow: () -> Unit = tickListener::dismissEntireFlow

    /**
     * The QR code string is passed unchanged to navigateToQRCodeView, which builds the QR route
     * from it.
     */
    val onQrCode: (String) -> Unit = tickListener::navigateToQRCodeView
}
