package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The ongoing ANPR page's "session cancelled" popup. parkingId, parkingUserId, isCharging and navigateToSummary are
 * required, and orderParkingId is optional.
 */
object OngoingAnprParkingCancelSessionSuccessRoute : NavRoute by createRouteDefaults(
    "ongoingAnprParkingCancelSessionSuccess",
    mandatoryArgs = listOf(
        ParkingArgs.Keys.parkingIdArg,
        ParkingArgs.Keys.parkingUserIdArg,
        ParkingArgs.Keys.isChargingArg,
        ParkingArgs.Keys.navigateToSummaryArg,
    ),
    optionalArgs = listOf(
        ParkingArgs.Keys.orderParkingIdArg,
    ),
)
