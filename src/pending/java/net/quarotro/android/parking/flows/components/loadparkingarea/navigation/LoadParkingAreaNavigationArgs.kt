package net.quarotro.android.parking.flows.components.loadparkingarea.navigation

import androidx.navigation.NavType
import unnamed.NamedArgument
import unnamed.NavArgKeyFactory

/**
 * Navigation argument keys for the load-parking-area route.
 */
interface LoadParkingAreaNavigationArgs {

    companion object {
        /**
         * Required Long argument; the name must match the key read from the back stack entry
         * arguments.
         */
        val PARKING_AREA_ID: NamedArgument =
            NavArgKeyFactory.required(name = "parkingAreaId") { type = NavType.LongType }
    }
}
