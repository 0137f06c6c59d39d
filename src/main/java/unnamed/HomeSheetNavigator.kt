package unnamed

import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.popBackStackTo

/**
 * The home's sheets: they stand over the home's root route, where the map and its parking search show.
 */
class HomeSheetNavigator(
    private val navController: NavController,
    private val rootRoute: NavRoute,
) {
    /**
     * Closes whatever stands over the home's root, so the parking search shows again.
     */
    fun closeAndSearchParking() {
        navController.popBackStackTo(rootRoute, false)
    }
}
