package net.quarotro.android.discounts.add

/**
 * How a discount code is entered: scanned or typed by hand.
 */
enum class InputScreenType {
    SCAN,
    MANUAL,
}
