package net.quarotro.android.parking.flows.charging.ongoing.navigation

import unnamed.NavArgumentTypeSetter
import androidx.navigation.navArgument

internal interface OngoingChargingDetailsNavArguments {

    companion object {
        /**
         * Argument key under which the ongoing charging id is passed in the route.
         */
        val CHARGING_ID_NAME =
            navArgument("ongoingChargingId", NavArgumentTypeSetter())
    }
}
