package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import net.quarotro.android.map.find.MapFindActivity

/** The find map's one destination; its location argument defaults to the location the activity was started with. */
const val MAP_FIND_ROUTE = "mapFind?location={location}"

/**
 * The find map activity's graph (no file builds it; written from its ends, SwitchableContentLambda's find-map kind and
 * MapFindRouteContent): one destination, the find map, whose "location" argument is a string with the activity's
 * location as its default (ConfigLambda kind 0's configuration; ConfigLambda itself stands in src/outside for its other
 * kinds), so the destination's view model reads it from its saved state. The graph is drawn in the app's theme, as
 * the home map's content stands inside LocationPermissionContent (HomeMapboxWrapperFragment) and the other compose
 * activities' content (FrenchWithdrawalScreenContent).
 */
@Composable
fun MapFindNavHost(location: String, activity: MapFindActivity) {
    ComposeFlavorTheme {
        val navController = rememberNavController()
        NavHost(navController, startDestination = MAP_FIND_ROUTE) {
            ComposeCalls.composable(
                this,
                MAP_FIND_ROUTE,
                listOf(navArgument("location") {
                    type = NavType.StringType
                    defaultValue = location
                }),
                composableLambdaInstance(-1735038744, true, MapFindRouteContent(activity)),
            )
        }
    }
}
