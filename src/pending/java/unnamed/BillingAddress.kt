package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Billing address of a corporate user; the payment profile id is optional.
 */
object BillingAddress : NavRoute by createRouteDefaults(
    route = "corporateBillingAddress",
    mandatoryArgs = listOf(SavedStateKeys.parkingUserIdKey),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, BillingDetailsRoute.paymentProfileIdArg),
)
