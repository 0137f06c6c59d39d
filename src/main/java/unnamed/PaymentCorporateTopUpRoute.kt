/*
 * Navigation route for the corporate top-up payment screen. It requires a parking user id and a
 * navigation source argument.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object PaymentCorporateTopUpRoute : NavRoute by createRouteDefaults(
    route = "PaymentCorporateTopUpScreen",
    mandatoryArgs = listOf(
        ParkingUserArgs.parkingUserIdKey,
        NavigationSourceSavedState.NAVIGATION_SOURCE_KEY
    )
)
