package unnamed

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The vehicles deep-link graph's builder (declared nowhere, written from MainContainerNavGraph's call): its start page
 * (the redirect route) shows nothing and hands over to the vehicles list at once, as opened from a deep link, removing
 * the deep-link graph from the back stack.
 */
class VehiclesDeepLinkGraphContent(
    val navigation: VehiclesDeepLinkNavigation,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(route = navigation.routes.redirectToVehicleManagement.contentDescription) {
            LaunchedEffect(null) {
                navigation.vehicleManagementNavigation.navigateAndPopUpTo(ParkingFlowKey.Deeplink, navigation.routes.start)
            }
        }
    }
}
