package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route argument keys of navigation results.
 */
object NavResultKeys {
    object ResultKeyIdKeys {
        /** The encoded result key the destination reports its result under; optional. */
        val resultKeyIdArg: NamedNavArgument = navArgument("resultKeyId") {
            type = NavType.StringType
            nullable = true
        }
    }
}
