package unnamed

/**
 * The payment row of the park-by-order confirmation (declared nowhere; written from its builder, the confirmation
 * handler): Google Pay, the vehicle's carpool account under its department's name, a chosen payment device as the
 * payment device view shows it, or no payment.
 */
sealed interface MopState {
    data object GooglePay : MopState

    data class Account(val name: String?) : MopState

    data object Missing : MopState

    data class Device(val view: PaymentDeviceView?) : MopState
}
