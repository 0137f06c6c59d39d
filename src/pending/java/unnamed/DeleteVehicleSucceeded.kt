package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation.NavRoutes
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigatorImpl
import androidx.navigation.NavController

class DeleteVehicleSucceeded : AnalyticsEvent2 {
    override fun c(): Map<String, Any> =
        mapOf()

    override val name: String
        get() = "delete-vehicle-succeeded"

    companion object {
        @JvmField
        val emptyEntries = PackedArrayMap(0, LongArray(0), arrayOfNulls<Any>(0))

        // Calls a composable lambda directly with the given composer and a changed flag of 1.
        internal fun invokeComposable(composer: androidx.compose.runtime.Composer, function: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            (function as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }

        @Composable
        fun createVehicleManagementRoute(
            navController: NavController,
            seedRoute: TextProvider2,
        ): VehicleManagementNavigation2 {
            val vehicleManagementRoutes = remember(seedRoute) {
                val start = NavRoutes.createRoute(seedRoute, "VehicleManagementStart")
                NavRoutes3(
                    start = start,
                    vehicleList = NavRoutes.createRoute(start, "VehicleList"),
                    anprTerms = start.createSuffixedRoute("AnprTerms"),
                    addEdit = start.createSuffixedRoute(
                        suffix = "AddEditScreen",
                        optionalArgs = listOf(
                            NavRoutes.isSelectingParam,
                            NavRoutes.isRegistrationFlowParam,
                        ),
                        ignoreArgs = listOf(
                            NavRoutes.licensePlateParam,
                            NavRoutes.countryCodeParam,
                            NavRoutes.regionCodeParam,
                            NavRoutes.progressCurrentStepParam,
                            NavRoutes.progressTotalStepsParam,
                            NAVIGATION_SOURCE_KEY,
                        ),
                    ),
                    region = start.createSuffixedRoute(
                        suffix = "VehicleRegionScreen",
                        requiredArgs = listOf(
                            NavRoutes.countryCodeParam,
                        ),
                        ignoreArgs = listOf(
                            NavRoutes.regionCodeParam,
                        ),
                    ),
                    countryCode = start.createSuffixedRoute(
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
                    routes = vehicleManagementRoutes,
                    selectAccount = selectionNavigation,
                    navController = navController,
                )
            }
        }

    }
}
