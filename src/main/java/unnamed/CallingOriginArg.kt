/*
 * Declares an optional, nullable string navigation argument named callingOrigin.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

object CallingOriginArg {
    val callingOriginKey = navArgument("callingOrigin") { type = NavType.StringType; nullable = true }
}
