/*
 * Configures a navigation argument builder so the argument has the string type and accepts null.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NullableStringArgConfig : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.nullable = true
    }
}
