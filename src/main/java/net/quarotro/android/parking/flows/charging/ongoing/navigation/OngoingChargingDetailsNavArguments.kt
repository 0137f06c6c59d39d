/*
 * Declares the ongoingChargingId navigation argument, typed as Long, and builds a route from a
 * base string with that argument through createRouteDefaults.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.createRouteDefaults

internal interface OngoingChargingDetailsNavArguments {

    companion object {
        val CHARGING_ID_NAME =
            navArgument("ongoingChargingId") { type = NavType.LongType }

        /**
         * The route with the charging id as its argument.
         */
        fun createRoute(route: String): NavRouteImpl = createRouteDefaults(route, listOf(CHARGING_ID_NAME))
    }
}
