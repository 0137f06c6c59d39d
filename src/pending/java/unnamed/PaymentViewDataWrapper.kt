package unnamed

/**
 * Adapts a PaymentDeviceView to the PaymentViewData type without changing it.
 */
data class PaymentViewDataWrapper(val paymentViewData: PaymentDeviceView) : PaymentViewData
