package net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl

import unnamed.OngoingParkByOrderDetailsActions
import unnamed.OngoingParkingCallback
import unnamed.OngoingParkingToggle

/**
 * The ongoing park-by-order details page's callbacks. Its first value, the stop confirmation's host (DurationCallback,
 * declared nowhere), stands in src/outside's OngoingParkByOrderDetailsCallbacks.2.kt; the duration choice is the
 * extend flow's start (the parking id it opens the flow with).
 */
class OngoingParkByOrderDetailsCallbacks(
    val onDurationSelected: (duration: Long) -> Unit,
    tickListener: OngoingParkByOrderDetailsActions,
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
