/*
 * Defines the activityChargingSummary navigation route. ActivityChargingSummary implements
 * NavRoute by delegating to the result of createRouteDefaults, which runs with ParkingArgs as
 * receiver and declares four mandatory and two optional ParkingArgs keys.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
data object ActivityChargingSummary :
    NavRoute by with(ParkingArgs, {
        createRouteDefaults(
            route = "activityChargingSummary",
            mandatoryArgs = listOf(
                ParkingArgs.Keys.parkingIdArg,
                ParkingArgs.Keys.parkingUserIdArg,
                ParkingArgs.Keys.shouldNavigateToHomeArg,
                ParkingArgs.Keys.isChargingArg,
            ),
            optionalArgs = listOf(
                ParkingArgs.Keys.navigationSourceArg,
                ParkingArgs.Keys.orderChargingIdArg,
            ),
        )
    })
