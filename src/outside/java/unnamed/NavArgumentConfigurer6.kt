/*
 * Configures a navigation argument with NavType.argumentType and marks it as nullable.
 */
package unnamed

import androidx.navigation.NavType

class NavArgumentConfigurer : Function1<NavArgumentBuilder2, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder2) {
        navArgument.setType(NavType.argumentType)
        navArgument.state.isNullable = true
    }
}
