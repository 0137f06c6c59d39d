// Piece of unnamed/ParkingNavGraphBuilder.kt (src/main/java; not compiled). Session 13 wave 25 (camerapark2): the lines
// of invoke after the entry point's registration, moved verbatim; each goes back after the entry block in the form
//     navGraphBuilder.composable(route = X.contentDescription, arguments = X.children) { ... }
// WAITS FOR (all src/pending/java unless said):
//   HowItWorksComposable / HowItWorksComposable2 (HowDoesItWorkDestination): the redesigned how-it-works page
//     (camerapark/redesigned/howitworks: HowDoesItWorkScreen, HowItWorksViewModel; HowItWorksUiState, HowItWorksIntent
//     declared nowhere; the terms bottom sheet of redesigned/termsandconditions); HowItWorksComposable calls
//     navigator.navigateBackAction / runAction, members of no SessionStore name (SessionStore's onCleared / setSessionId?).
//   ToggledPlateRoute: declared nowhere (ParkingFlowNavigator.onAttribute renders CameraParkingRoute, the legacy graph's
//     route, with the launched-from and toggled-plate arguments ToggledPlateScreen reads: one of the two names is a slip);
//     ToggledPlateScreen -> redesigned vehiclelist VehicleListScreenKt (+ composable/VehicleListScreenContentKt).
//   SelectAccountScreen: the redesigned camerapark/redesigned/selectaccount/SelectAccountScreen.kt (not imported here;
//     the legacy one in src/main takes (navigation: LegacyCameraParkNavigation, regNum, showTerms)).
//   VehicleDetailsComposable, VehicleDetailsWithCallbacks (declared nowhere; redesigned vehicledetails
//     VehicleDetailsScreenKt / VehicleDetailsScreenV2Kt, VehicleDetailsViewModel).
//   DiscountsService.addPaymentRoutes: the payment selector's registration, PaymentSelectorNavigationKt.2.kt
//     (addPaymentSelectorNavigation; OffStreetParkingNavigator, addPaymentDeviceSelector declared nowhere).
//   vehicleManagementNavGraph(navGraphBuilder =, settings =, onFinish =): main's is
//     NavGraphBuilder.vehicleManagementNavGraph(navigation, onReturnFromVehicleList, onReturnFromAddEdit), and the host
//     registers the vehicle management graph already (a second registration here would repeat its routes);
//     SessionStore has no onVehicleUpdated.

// Imports:
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import net.quarotro.parking.offstreet.payment.navigation.DiscountsService

        navGraphBuilder.composable(CameraParkingHowItWorksRoute) {
            HowItWorksComposable(navigation)
        }
        // HowItWorksComposable also backs this second route, so both routes show the same screen.
        navGraphBuilder.composable(CameraParkingFlowHowItWorksRoute) {
            HowItWorksComposable(navigation = navigation)
        }
        navGraphBuilder.composable(ToggledPlateRoute) {
            ToggledPlateScreen(navigation)
        }
        navGraphBuilder.composable(CameraParkingSelectAccountRoute) {
            SelectAccountScreen(navigation)
        }
        navGraphBuilder.composable(CameraParkingVehicleDetailsRoute) {
            VehicleDetailsComposable(navigation)
        }
        navGraphBuilder.composable(CameraParkingVehicleDetailsRoute2) {
            VehicleDetailsWithCallbacks(callbacks, navigation)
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
