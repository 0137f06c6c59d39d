package net.quarotro.android.parking.flows.charging.ongoing.navigation

import unnamed.NavArgKeyFactory
import unnamed.NavArgumentTypeSetter

internal interface OngoingChargingDetailsNavArguments {

    companion object {
        /**
         * Argument key under which the ongoing charging id is passed in the route.
         */
        val CHARGING_ID_NAME =
            NavArgKeyFactory.create("ongoingChargingId", NavArgumentTypeSetter())
    }
}
