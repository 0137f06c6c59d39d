/*
 * Navigation route for ongoing charging details; every NavRoute member is delegated to the route
 * built from the fixed name.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.charging.ongoing.navigation.OngoingChargingDetailsNavArguments

data object OngoingChargingDetails :
    NavRoute by OngoingChargingDetailsNavArguments.createRoute(route = "parkingFlowOngoingChargingDetails")
