package net.quarotro.android.subscriptions.navigation

import net.quarotro.android.navigation.NavRoute

/**
 * The routes of the B2C subscriptions flow, all suffixed from one start route built by
 * rememberB2CSubscriptionsNavigation.
 */
class NavRoutes(
    val start: NavRoute,
    val subscriptionsList: NavRoute,
    val localParkerParkingLocationArgs: NavRoute,
    val packageDetails: NavRoute,
    val localParkerRecipientEmailArgs: NavRoute,
    val packageCheckout: NavRoute,
    val validationCodeVerification: NavRoute,
    val phoneValidation: NavRoute,
    val countryCodeSelector: NavRoute,
    val churnSurvey: NavRoute,
)
