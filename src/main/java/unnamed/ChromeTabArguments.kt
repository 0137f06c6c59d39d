package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The arguments of the chrome tab page's route (declared nowhere; written from the route and its
 * view model's reads): the address to open, required (the view model's url template), and the
 * optional second value (the view model's placeholder, replaced in the address by a one-time code).
 */
object ChromeTabArguments {
    val url = navArgument("url") { type = NavType.StringType }
    val deepLink = navArgument("deepLink") {
        type = NavType.StringType
        nullable = true
    }
}
