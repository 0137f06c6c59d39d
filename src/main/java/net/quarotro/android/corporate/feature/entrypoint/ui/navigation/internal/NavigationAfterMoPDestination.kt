package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal

/**
 * Where the corporate flow goes once a payment method is added.
 */
enum class NavigationAfterMoPDestination {
    ORGANIZATION_DETAILS,
    TOP_UP,
    ADD_EMPLOYEE,
    UNKNOWN,
}
