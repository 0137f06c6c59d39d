package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.charging.ongoing.navigation.OngoingChargingDetailsNavArguments

/**
 * The ongoing charging page's route, carrying the charging's id.
 */
val OngoingChargingDetailsRoute: NavRouteImpl = OngoingChargingDetailsNavArguments.createRoute("ongoingChargingDetails")
