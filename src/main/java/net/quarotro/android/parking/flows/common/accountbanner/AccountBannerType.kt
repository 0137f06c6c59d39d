package net.quarotro.android.parking.flows.common.accountbanner

/**
 * The payment-method banner a confirmation page shows: none, one asking to add a payment method,
 * or one asking to update it.
 */
enum class AccountBannerType {
    NONE,
    ADD_MOP,
    UPDATE_MOP,
}
