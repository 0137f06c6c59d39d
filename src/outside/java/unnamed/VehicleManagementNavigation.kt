/*
 * Graph builder callback that registers one composable destination at the provider's graph route
 * and renders VehiclesDeepLinkContent with that provider.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
class VehicleManagementNavigation(
    val routeProvider: NavRoute
) : (DestinationGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: DestinationGraphBuilder) {
        val route = routeProvider.graphRoute().route
        navGraphBuilder.composableDestination(route) {
            VehiclesDeepLinkContent(routeProvider)
        }
    }
}
