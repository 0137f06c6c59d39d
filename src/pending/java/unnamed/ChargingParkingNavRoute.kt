package unnamed

/**
 * This is the navigation route to the charging flow.
 */
object ChargingParkingNavRoute : NavRoute by createRouteDefaults("chargingIncludeParkingScreen")
