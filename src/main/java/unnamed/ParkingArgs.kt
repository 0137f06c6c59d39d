/*
 * Declares each typed navigation argument of the parking screens once, so that routes and
 * destinations refer to the same NamedNavArgument values.
 */
package unnamed

import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType

interface ParkingArgs {
    /**
     * Keys for each navigation argument, each with its type; the names must match the navigation
     * route placeholders.
     */
    public companion object Keys {
        /**
         * Parking and parking user ids travel as non-nullable Long values.
         */
        public val parkingIdArg: NamedNavArgument = navArgument("parkingId") { type = NavType.LongType }
        public val parkingUserIdArg: NamedNavArgument = navArgument(
            "parkingUserId",
        ) { type = NavType.LongType }
        /**
         * The two order ids and the navigation source are nullable strings, so they may be passed
         * as null.
         */
        public val orderParkingIdArg: NamedNavArgument = navArgument("orderParkingId") {
            type = NavType.StringType
            nullable = true
        }
        public val navigationSourceArg: NamedNavArgument = navArgument("navigationSource") {
            type = NavType.StringType
            nullable = true
        }
        public val orderChargingIdArg: NamedNavArgument = navArgument("orderChargingId") {
            type = NavType.StringType
            nullable = true
        }
        /**
         * These three flags are non-nullable Boolean arguments, and no default is set here.
         */
        public val isChargingArg: NamedNavArgument = navArgument("isCharging") { type = NavType.BoolType }
        public val shouldNavigateToHomeArg: NamedNavArgument = navArgument("shouldNavigateToHome") { type = NavType.BoolType }
        public val navigateToSummaryArg: NamedNavArgument = navArgument("navigateToSummary") { type = NavType.BoolType }
    }
}
