package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Route "activityChargingSummary". Parking id, user id, the home-navigation flag and the charging
 * flag are required. Navigation source and order charging id may be left out.
 */
data object ActivityChargingSummary :
    NavRoute by with(ParkingArgs, {
        createRoute(
            route = "activityChargingSummary",
            requiredArgs = listOf(
                ParkingArgs.KEYS.parkingIdArg,
                ParkingArgs.KEYS.parkingUserIdArg,
                ParkingArgs.KEYS.shouldNavigateToHomeArg,
                ParkingArgs.KEYS.isChargingArg,
            ),
            optionalArgs = listOf(
                ParkingArgs.KEYS.navigationSourceArg,
                ParkingArgs.KEYS.orderChargingIdArg,
            ),
        )
    })
