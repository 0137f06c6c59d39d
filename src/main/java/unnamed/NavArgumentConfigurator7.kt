/*
 * Configures a navigation argument as a string that may not be null.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

final class NavArgumentConfigurator7 : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p0: NavArgumentBuilder) {
        p0.type = NavType.StringType
        p0.nullable = false
    }
}
