package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation.NavRoutes
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigatorImpl

/**
 * Remembers the vehicle management flow's routes under the seed route and the navigator over
 * them; pass the result to vehicleManagementNavGraph to add the flow's screens to the graph.
 * The add/edit screen's route declares every argument its navigator binds (navigation source,
 * plate, country, region, progress), which its view model reads from the saved state; the region
 * picker's route carries the plate's country and the region already chosen.
 */
@Composable
internal fun rememberVehicleManagementNavigation(
    navController: NavController,
    seedRoute: NavRoute,
): VehicleManagementNavigation {
    val vehicleManagementRoutes = remember(seedRoute) {
        val start = with(NavRoutes) { seedRoute.createRoute("VehicleManagementStart") }
        NavRoutes3(
            start = start,
            vehiclesList = with(NavRoutes) { start.createRoute("VehicleList") },
            anprTerms = start.createSuffixedRoute("AnprTerms"),
            addEditScreen = start.createSuffixedRouteDefaults(
                suffix = "AddEditScreen",
                optionalArgs = listOf(
                    NavRoutes.isSelectingParam,
                    NavRoutes.isRegistrationFlowParam,
                    NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
                    NavRoutes.licensePlateParam,
                    NavRoutes.countryCodeParam,
                    NavRoutes.regionCodeParam,
                    NavRoutes.progressCurrentStepParam,
                    NavRoutes.progressTotalStepsParam,
                ),
            ),
            vehicleRegionScreen = start.createSuffixedRouteDefaults(
                suffix = "VehicleRegionScreen",
                mandatoryArgs = listOf(
                    NavRoutes.countryCodeParam,
                ),
                optionalArgs = listOf(
                    NavRoutes.regionCodeParam,
                ),
            ),
            countryPickerScreen = start.createSuffixedRouteDefaults(
                suffix = "CountryPicker",
                optionalArgs = listOf(
                    NavRoutes.countryCodeParam,
                ),
            ),
        )
    }

    val selectionNavigation =
        rememberAccountSelectionFlowNavigation(navController, vehicleManagementRoutes.start)

    return remember(seedRoute, navController) {
        VehicleManagementNavigatorImpl(
            navRouteSource = vehicleManagementRoutes,
            accountSelectorNavigator = selectionNavigation,
            navigationController = navController,
        )
    }
}
