package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * This is the navigation route to the charging flow.
 */
object ChargingParkingNavRoute : NavRoute by createRouteDefaults("chargingIncludeParkingScreen")
