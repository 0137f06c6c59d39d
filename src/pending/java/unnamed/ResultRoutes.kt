package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute

/**
 * The result a corporate page hands back to the page below it, and the result page itself.
 */
object ResultRoutes {
    /** The result value; null when none was given. */
    val resultArgument: NamedNavArgument = navArgument("result") {
        type = NavType.StringType
        nullable = true
    }

    object Destination : NavRoute by createRouteDefaults(
        route = "corporateResult",
        optionalArgs = listOf(resultArgument),
    )
}
