package net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea

/**
 * A payment method a park-by-order area allows, by the name the area lists it under; a name not
 * known here is UNKNOWN.
 */
enum class AllowedPaymentMethodType {
    CREDITCARD,
    GOOGLE_PAY,
    APPLE_PAY,
    WALLET,
    UNKNOWN,
}
