package unnamed

import androidx.navigation.NavType

object ParkingUserKeys {
    /**
     * Registers the "parkingUserId" navigation argument, typed as a Long.
     */
    val parkingUserIdKey = NavConfigurator.configure("parkingUserId") { type = NavType.LongType }
}
