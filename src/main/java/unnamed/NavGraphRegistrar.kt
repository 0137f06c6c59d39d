/*
 * Adds one type-safe composable destination to a navigation graph, where ChargeByOrderNode shows
 * ChargeByOrderPlugScreen.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal class NavGraphRegistrar(private val navController: PositionListener) :
    NavigationHandler {
    override fun NavGraphBuilder.navigate(
        navigator: TypedNavigator,
    ) {
        // The route is keyed by the ChargeByOrderNode type, not a string.
        composable<ChargeByOrderNode> {
            ChargeByOrderPlugScreen()
        }
    }
}
