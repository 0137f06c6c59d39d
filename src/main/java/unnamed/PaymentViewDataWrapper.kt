package unnamed

/**
 * Adapts a PaymentDeviceView to the AccountIconViewData type without changing it.
 */
data class PaymentViewDataWrapper(val paymentViewData: PaymentDeviceView) : AccountIconViewData
