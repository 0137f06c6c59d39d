/*
 * Screens a payment device selector can be opened from, each paired with the string identifier
 * used for it.
 */
package net.quarotro.android.payments.core.models

enum class PaymentDeviceSelectorFrom(val value: String) {
    PARKING_CONFIRMATION("parking-confirmation"),
    PARKING_SETUP("parking-setup"),
    B2C_SUBSCRIPTIONS("b2c-subscriptions"),
    B2B_SUBSCRIPTIONS("b2b-subscriptions"),
    CAMERAPARK("camerapark");

    companion object {
    }
}
