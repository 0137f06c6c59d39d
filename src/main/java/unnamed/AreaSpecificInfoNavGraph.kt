/*
 * Adds one type-safe destination to a navigation graph and renders it with the stored
 * area-specific nav controller and the caller's navigator.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

class AreaSpecificInfoNavGraph(
    val navController: AreaSpecificInfoNavControllerImpl
) : NavigationHandler {
    override fun NavGraphBuilder.navigate(navigator: TypedNavigator) {
        // The empty typeMap and deepLinks mean this destination registers no custom argument types
        // and no deep-link URIs.
        composable<AreaSpecificInfoArgs>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) { entry ->
            AreaSpecificInfoDestination(navController, navigator, entry)
        }
    }
}
