package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The route a page's flow started from, as the page's arguments (its saved state) hold it: optional, so a page
 * opened without it has none.
 */
class StartRouteArgProvider(val arguments: SavedStateHandle) {
    companion object {
        val KEY = navArgument("startRoute") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }
}
