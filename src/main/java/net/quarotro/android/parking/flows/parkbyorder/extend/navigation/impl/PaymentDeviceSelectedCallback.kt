/*
 * Function value that passes the selected string to the receiver's router through onNoteChanged,
 * then calls navigateToNextRoute on the receiver.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

internal class PaymentDeviceSelectedCallback(
    private val receiver: ParkByOrderExtendNavigationImpl
) : (String) -> Unit {
    override fun invoke(selectedPaymentDevice: String) {
        receiver.router.onNoteChanged(selectedPaymentDevice)
        receiver.navigateToNextRoute()
    }
}
