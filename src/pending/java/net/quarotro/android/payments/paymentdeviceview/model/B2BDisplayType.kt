package net.quarotro.android.payments.paymentdeviceview.model

/**
 * How PaymentDeviceViewMapper shows a business account that has a payment device: as the company
 * (the business icon and name) or as its payment device.
 */
enum class B2BDisplayType {
    COMPANY,
    PAYMENT_DEVICE,
}
