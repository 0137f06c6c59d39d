// Piece of unnamed/ParkingNavGraphBuilder.kt (src/main/java; not compiled). Lines of invoke after the entry point's
// registration, verbatim; each belongs after the entry block in the form
//     navGraphBuilder.composable(route = X.contentDescription, arguments = X.children) { ... }
// The file registers the how-it-works pages (CameraParkingHowItWorksRoute, and CameraParkingFlowHowItWorksRoute with
// the launched-from argument as the first commit builds it), the vehicle list (CameraParkingVehicleListRoute: the first
// commit's ToggledPlateRoute, declared nowhere, which ParkingFlowNavigator.onAttribute renders with the launched-from and
// toggled-plate arguments ToggledPlateScreen reads; the first flow's graph leaves its own list out under the redesign
// flag), the redesigned select-account page and the details-v2 page (VehicleDetailsScreenV2).
// WAITS FOR:
//   VehicleDetailsComposable (src/outside; VehicleDetailsWithCallbacks declared nowhere): the redesigned
//     VehicleDetailsScreenKt.kt is the compiler's form of the page (its body and button lambdas are not in the tree).
//     The vehicle list's onSelected finds the first flow's details page on the same route string,
//     cameraParkingFlowVehicleDetails, whose change opens the first flow's select-account page
//     (CameraParkingSelectAccountRoute).
//   DiscountsService.addPaymentRoutes: the payment selector's registration (main's
//     net.quarotro.parking.offstreet.payment.navigation addPaymentSelectorNavigation(navigator: TypedNavigator,
//     navigation: PaymentSelectorNavigator) takes exactly this line's paymentConfig and history; it stays here because
//     nothing in this graph opens the selector: SessionStore's onScreenName, the navigator's openDeviceSelector, is
//     called by nobody).
//   vehicleManagementNavGraph(navGraphBuilder =, settings =, onFinish =): main's is
//     NavGraphBuilder.vehicleManagementNavGraph(navigation, onReturnFromVehicleList, onReturnFromAddEdit), and the host
//     registers the vehicle management graph already (a second registration here would repeat its routes);
//     SessionStore has no onVehicleUpdated.

// Imports:
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import net.quarotro.parking.offstreet.payment.navigation.DiscountsService

        navGraphBuilder.composable(CameraParkingVehicleDetailsRoute) {
            VehicleDetailsComposable(navigation)
        }
        val history = navigation.history
        // Payment routes receive paymentConfig and the history from navigation.
        DiscountsService.addPaymentRoutes(navGraphBuilder, paymentConfig, history)
        val settings = navigation.settings
        vehicleManagementNavGraph(
            navGraphBuilder = navGraphBuilder,
            settings = settings,
            onFinish = { result ->
                navigation.onVehicleUpdated(result)
            }
        )
