package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The optional argument of the active sessions route: whether the list opens with refreshing on.
 */
object NavDefaults {
    val defaultArg = navArgument("refreshEnabled") { type = NavType.BoolType; defaultValue = false }
}
