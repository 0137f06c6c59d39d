package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The note routes' area id argument (a Long): the mandatory argument of both note entry points,
 * bound by BuildRouteAction and BuildOptionalRouteAction.
 */
object AreaIdArgument {
    val areaIdArg = navArgument("areaId") { type = NavType.LongType }
}
