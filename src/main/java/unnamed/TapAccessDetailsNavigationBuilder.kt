/*
 * Registers the tap-access parking details screen in a navigation graph: invoking it with a
 * NavGraphBuilder adds one composable destination whose content is built from the navigation
 * holder and the home-map callbacks.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.tapaccess.details.navigation.OnCloseCallback
import net.quarotro.android.parking.flows.tapaccess.details.navigation.ParkingDetailsComposable

internal class TapAccessDetailsNavigationBuilder(
    private val navigationRoute: NavigationHolder,
    private val callbacks: ParkingCallbacks,
) : (NavGraphBuilder) -> Unit {
    override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        val navigator = navigationRoute
        val route = navigator.nodes.startDestination
        val content = ParkingDetailsComposable(
            viewModelFactory = navigator.getViewModelProvider(),
            localCallbacks = OnCloseCallback(navigator),
            homeMap = callbacks,
        )
        // The content is created once per graph build and reused for every back stack entry of
        // this route.
        navGraphBuilder.composable(route.contentDescription, route.children) { entry ->
            with(content) { invoke(entry) }
        }
    }
}
