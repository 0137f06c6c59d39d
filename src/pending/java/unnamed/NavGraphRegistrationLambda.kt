package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RoutingViewModel2
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class NavGraphRegistrationLambda(
    val navigation: AcquisitionNavigation,
    val localStorage: KeyValueStore2,
    val navController: NavHostController,
    val navigator: TypedNavigator,
    val vehicleManagementNavigation: VehicleManagementNavigation2,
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
        // Graphs for the given navigation keys are registered before the acquisition graph, so
        // destinations those keys contribute exist when the nested graph is built.
        NavigationUtils2.registerGraphs(
            navigationKeys = navigationKeys,
            navGraphBuilder = navGraphBuilder,
            typedNavigator = navigator,
        )
        // One routing view model is built per graph registration and shared by every destination
        // inside the nested graph.
        val routingViewModel = RoutingViewModel(routingState)
        // The callback is created with kind 0 and reads inputData and routingState when the
        // vehicle add or edit screen returns.
        val onVehicleAddEditReturn = VehicleAddEditReturnCallback(0, inputData, routingState)
        // Only an instance of MfvFlowNavigation2 carries the start and graph routes needed below;
        // any other implementation fails here with an error naming the factory to use.
        val mfNavigation = navigation as? MfvFlowNavigation2
            ?: error("use rememberAcquisitionNavigation to create AcquisitionNavigation instance")
        // The nested graph opens at the start route, and the graph route lets callers navigate to
        // or pop the whole acquisition flow at once.
        navGraphBuilder.nestedGraph(
            startRoute = mfNavigation.routes.startRoute,
            graphRoute = mfNavigation.routes.graphRoute,
        ) {
            // isNewFlow is passed through as enableAcquisitionRefactor, so this one flag selects
            // which acquisition flow is built.
            AcquisitionFlowNavGraph(
                navigation = navigation,
                inputData = inputData,
                localStorage = localStorage,
                navigateToLegacyLogin = navigateToLegacyLogin,
                routingViewModel = routingViewModel,
                enableAcquisitionRefactor = isNewFlow,
                navigateToMap = navigateToMap,
                navigateToTerms = navigateToTermsPdf,
                navigateToPrivacyPolicy = navigateToPrivacyPolicyPdf,
                navController = navController,
                vehicleNavigation = vehicleManagementNavigation,
                onNavigateToMoP = onNavigateToMoP,
                subscriptionsNavigation = subscriptionsNavigation,
                navigator = navigator,
                navigateToDialer = navigateToDialer,
                onNavigateToVehicleEdit = onVehicleAddEditReturn,
            )
        }
    }
}
