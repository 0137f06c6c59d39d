/*
 * Builds and remembers the wheel flow's navigation inside a composition. It derives the wheel
 * route from the seed route and takes the info navigator and analytics from a Hilt entry point.
 * Storage and the area repository come from Hilt view models. These are wired with NavController
 * lambdas into WheelParkingFlowNavigationImpl, and a result handler is registered so that the info
 * page's result continues to the wheel screen.
 */
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import unnamed.AreaSpecificInfoDependencies
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints
import unnamed.AreaSpecificInfoRepositoryImpl
import unnamed.CommonViewModelLambda
import unnamed.NavRouteHolder2
import unnamed.RepoViewModel
import unnamed.pairOf
import unnamed.WheelParkingFlowStorageViewModel
import unnamed.createSuffixedRouteDefaults
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.rememberDateTimePickerNavigation

object WheelParkingFlowNavigationProvider {
    /**
     * startFlow passes this key when it opens the info page, and the registration below uses its
     * id.
     */
    val areaSpecificInfoResultKey = "WheelParkingFlow_AreaSpecificInfo_ResultKey".pairOf(null)

    @Composable
    fun rememberWheelParkingFlowNavigationImpl(
        navController: NavController,
        seedRoute: NavRoute
    ) : WheelParkingFlowNavigationImpl {
        // Keyed on seedRoute, so the wheel route is rebuilt only when the seed route changes. The
        // same holder keys navigationImpl below.
        val nodes = remember(seedRoute) {
            NavRouteHolder2(
                seedRoute.createSuffixedRouteDefaults(
                    "WheelScreen"
                )
            )
        }
        // Fetched from the application context's entry point on every composition, not remembered.
        val areaSpecificInfoProviders = EntryPoints.get(
            LocalContext.current.applicationContext,
            AreaSpecificInfoDependencies::class.java
        )
        val analytics = areaSpecificInfoProviders.analytics
        val areaSpecificInfoNavController = areaSpecificInfoProviders.areaSpecificInfoNavController
        // Seeded by the wheel's route: the flow that opens the wheel registers its own area step
        // on the same seed route, and one route cannot hold both pages.
        val loadParkingAreaNavigation = rememberLoadParkingAreaNavigation(nodes.wheelScreen, navController)
        val dateTimePickerNavigation = rememberDateTimePickerNavigation(seedRoute, navController)
        val vm = hiltViewModel<RepoViewModel>()
        val wheelViewModel = hiltViewModel<WheelParkingFlowStorageViewModel>()
        val storage = wheelViewModel.storage
        // Only nodes and navController are keys. The instance, along with the storage, repository
        // and child navigations it captured, is replaced only when one of those two changes.
        val navigationImpl = remember(nodes, navController) {
            WheelParkingFlowNavigationImpl(
                nodes = nodes,
                storage = storage,
                dateTimePickerNavigation = dateTimePickerNavigation,
                loadParkingAreaNavigation = loadParkingAreaNavigation,
                areaSpecificInfoNavController = areaSpecificInfoNavController,
                commonViewModel = CommonViewModelLambda(seedRoute, navController),
                navigateTo = { routeName, navOptionsBuilder ->
                    navController.navigateWithBuilder(
                        routeName,
                        navOptionsBuilder
                    )
                },
                areaSpecificInfoStorage = AreaSpecificInfoRepositoryImpl(analytics),
                popBackStackTo = { route, inclusive ->
                    navController.popBackStackTo(route, inclusive)
                },
                parkingAreaRepo = vm.repo,
            )
        }

        // Remembered per navigationImpl, so the same handler instance is passed on each
        // recomposition.
        val handler = remember(navigationImpl) {
            AreaSpecificInfoResultHandler(navigationImpl)
        }

        // Runs on every composition, not inside an effect, and registers the handler under the
        // result key's id each time.
        areaSpecificInfoNavController.setResultsHandler(areaSpecificInfoResultKey.id, handler)
        return navigationImpl
    }
}
