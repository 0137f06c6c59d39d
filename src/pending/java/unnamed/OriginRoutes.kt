package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Where a corporate result came from, stored beside the result.
 */
object OriginRoutes {
    val originArgument: NamedNavArgument = navArgument("origin") {
        type = NavType.StringType
        nullable = true
    }
}
