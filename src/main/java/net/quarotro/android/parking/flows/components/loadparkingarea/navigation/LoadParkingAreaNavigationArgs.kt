/*
 * Declares the parkingAreaId navigation argument with a Long type, used to build the route and to
 * bind the id into it.
 */
package net.quarotro.android.parking.flows.components.loadparkingarea.navigation

import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

interface LoadParkingAreaNavigationArgs {

    companion object {
        /**
         * The nav graph reads this value back with the literal "parkingAreaId", so that string and
         * this name must change together.
         */
        val PARKING_AREA_ID: NamedNavArgument =
            navArgument(name = "parkingAreaId") { type = NavType.LongType }
    }
}
