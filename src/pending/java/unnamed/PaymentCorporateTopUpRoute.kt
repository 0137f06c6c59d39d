package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * The route carries the parking user id and navigation source as its arguments.
 */
object PaymentCorporateTopUpRoute : NavRoute by createRoute(
    route = "PaymentCorporateTopUpScreen",
    children = listOf(
        ParkingUserArgs.parkingUserIdKey,
        NavigationSourceSavedState.NAVIGATION_SOURCE_KEY
    )
)
