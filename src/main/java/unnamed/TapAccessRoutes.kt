package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The arguments of the ongoing tap access parking route: the parking's id, and its spot when it
 * has one.
 */
object TapAccessRoutes {
    val parkingArgument = navArgument("parkingId") { type = NavType.LongType }

    val parkingSpotArgument = navArgument("parkingSpot") {
        type = NavType.StringType
        nullable = true
    }
}
