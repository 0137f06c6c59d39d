/*
 * Declares the "ongoingParkingId" navigation argument once, configured by
 * OngoingParkingIdArgConfig.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import androidx.navigation.NamedNavArgument
import unnamed.OngoingParkingIdArgConfig
import androidx.navigation.navArgument

interface ParkingDetailsNavArgs {

    companion object {
        /**
         * JvmField exposes the argument to Java as a static field with no getter.
         */
        @JvmField
        val ongoingParkingIdArg: NamedNavArgument = navArgument(
            "ongoingParkingId",
            OngoingParkingIdArgConfig()
        )
    }
}
