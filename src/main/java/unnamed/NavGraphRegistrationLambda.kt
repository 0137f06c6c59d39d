/*
 * Builds the acquisition part of a navigation graph when invoked with a NavGraphBuilder. It first
 * registers the graph of each handler in navigationKeys, then adds a nested graph whose start and
 * route come from the internal navigation's routes, and fills it through acquisitionFlowGraph with
 * the captured callbacks, storage and state. The routing view model is wrapped in a provider that
 * returns the captured instance, and returns from the vehicle add or edit screen go to a callback
 * built from the same state.
 */
package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import androidx.compose.runtime.Composer
import androidx.navigation.compose.navigation
import net.quarotro.android.routing.RoutingViewModel as RoutingViewModel2
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

internal class NavGraphRegistrationLambda(
    val navigation: AcquisitionNavigation,
    val localStorage: KeyValueStore2,
    val navController: NavHostController,
    val navigator: TypedNavigator,
    val vehicleManagementNavigation: VehicleManagementNavigation,
    val navigationKeys: Set<*>,
    val navigateToLegacyLogin: () -> Unit,
    val navigateToMap: () -> Unit,
    val navigateToTermsPdf: () -> Unit,
    val navigateToPrivacyPolicyPdf: () -> Unit,
    val onBackPress: () -> Unit,
    val onNavigateToMoP: () -> Unit,
    val navigateToDialer: (phone: String) -> Unit,
    val dispatchDeepLink: (route: Any) -> Unit,
    val inputData: AcquisitionFlowStateData,
    val routingState: RoutingViewModel2,
    val subscriptionsNavigation: SubscriptionsNavigation,
    val isNewFlow: Boolean,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The cast is unchecked: the set is not inspected, so an element that is not a
        // NavigationHandler throws ClassCastException only when it is read as one.
        @Suppress("UNCHECKED_CAST")
        (navigationKeys as Set<NavigationHandler>).registerGraphs(navGraphBuilder, navigator)
        // The composer and changed arguments are ignored; every call returns the same captured
        // routingState.
        val routingViewModel = object : RoutingViewModel {
            override fun invoke(composer: Composer, changed: Int): RoutingViewModel2 = routingState
        }
        // The callback reads inputData and routingState when the vehicle add or edit screen
        // returns.
        val onVehicleAddEditReturn = VehicleAddEditReturnCallback(inputData, routingState)
        // Only an instance of AcquisitionNavigationInternal carries the start and graph routes needed below;
        // any other implementation fails here with an error naming the factory to use.
        val mfNavigation = navigation as? AcquisitionNavigationInternal
            ?: error("use rememberAcquisitionNavigation to create AcquisitionNavigation instance")
        // The routing route becomes the start destination and the start route names the nested
        // graph itself; routes() is called once for each.
        navGraphBuilder.navigation(
            startDestination = mfNavigation.routes().routing.contentDescription,
            route = mfNavigation.routes().start.contentDescription,
        ) {
            // isNewFlow is passed through as enabled, so this one flag selects
            // which acquisition flow is built.
            acquisitionFlowGraph(
                navigation = navigation,
                inputData = inputData,
                localStorage = localStorage,
                navigateToLegacyLogin = navigateToLegacyLogin,
                routingViewModel = routingViewModel,
                enabled = isNewFlow,
                navigateToMap = navigateToMap,
                navigateToTermsPdf = navigateToTermsPdf,
                navigateToPrivacyPolicyPdf = navigateToPrivacyPolicyPdf,
                navController = navController,
                vehicleManagementNavigation = vehicleManagementNavigation,
                onNavigateToMoP = onNavigateToMoP,
                subscriptionsNavigation = subscriptionsNavigation,
                reviewConsentNavigation = navigator,
                navigateToDialer = navigateToDialer,
                vehicleManagementCallbacks = onVehicleAddEditReturn,
            )
        }
    }
}
