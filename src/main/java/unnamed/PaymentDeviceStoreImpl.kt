/*
 * Keeps the last device string passed to onNoteChanged and returns it on request. Until the first
 * call, the getter throws IllegalArgumentException.
 */
package unnamed

class PaymentDeviceStoreImpl : ParkingNoteListener {
    private var selectedPaymentDevice: String? = null

    override fun onNoteChanged(selectedPaymentDevice: String) {
        this.selectedPaymentDevice = selectedPaymentDevice
    }

    fun getSelectedPaymentDevice(): String {
        return selectedPaymentDevice
            ?: throw IllegalArgumentException("Selected payment device is not set. Please call storeSelectedPaymentDevice() first.")
    }

}
