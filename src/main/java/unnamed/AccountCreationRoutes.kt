/*
 * Declares the navigation argument named accountCreationState, with nothing configured in its
 * builder.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object AccountCreationRoutes {
    @JvmField
    val accountCreationRoute: NamedNavArgument =
            navArgument("accountCreationState") { }
}
