// Piece of unnamed/ParkingNavGraphBuilder.kt (src/main/java; not compiled). Session 13 wave 25: the lines
// of invoke after the entry point's registration, moved verbatim; each goes back after the entry block in the form
//     navGraphBuilder.composable(route = X.contentDescription, arguments = X.children) { ... }
// WAITS FOR (all src/pending/java unless said):
//   (the how-it-works page's first line is back in the file, on CameraParkingHowItWorksRoute.)
//   (the static how-it-works line is back in the file, on CameraParkingFlowHowItWorksRoute, built again
//     with the launched-from argument as the first commit builds it.)
//   (the vehicle list's line is back in the file, on CameraParkingVehicleListRoute.)
//   ToggledPlateRoute: declared nowhere; it is the vehicle list's route CameraParkingVehicleListRoute (session 14 wave 26,
//     ParkingFlowNavigator.onAttribute renders it, with the launched-from and toggled-plate arguments
//     ToggledPlateScreen reads; the first flow's vehicle list stands on the same string: when this line goes back, the
//     first flow's graph leaves its vehicle list out under the redesign flag, as it does its how-it-works page).
//     ToggledPlateScreen -> redesigned vehiclelist VehicleListScreenKt (+ composable/VehicleListScreenContentKt): ~144
//     errors (VehicleListViewModel, VehicleListNavigation, VehicleListUiState2, FeatureToggles, LocalSnackbarController,
//     VehicleListContent, VehicleListBottomBar declared nowhere; ToggledPlateScreen calls VehicleListScreen in its
//     compiled form) and the redesigned terms sheet (TermsAndConditionsBottomSheet.kt ~48, ActivateCameraParkAction ~20,
//     CarSettingsViewModel ~9: TermsAndConditionsUiState2, its load states and activateCameraParkJob declared nowhere).
//     (the redesigned terms sheet is in src/main, shown by the redesigned vehicle list.)
//   (the select-account line is back in the file, on the redesigned SelectAccountScreen.)
//   VehicleDetailsComposable, VehicleDetailsWithCallbacks (declared nowhere; redesigned vehicledetails
//     VehicleDetailsScreenKt / VehicleDetailsScreenV2Kt, VehicleDetailsViewModel).
//     (VehicleDetailsViewModel is in src/main. Until the first line goes back, the
//     vehicle list's onSelected finds the first flow's details page on the same route string, cameraParkingFlowVehicleDetails,
//     whose change opens the first flow's select-account page (CameraParkingSelectAccountRoute, the second line's route);
//     under the details-v2 flag onNavigate's CameraParkingVehicleDetailsRoute2 is registered nowhere. The redesigned
//     VehicleDetailsScreenKt.kt is the compiler's form of the page (its body and button lambdas are not in the tree);
//     VehicleDetailsScreenV2 needs a view model with regNum, onNavigationResult, onDisable and onDismiss, which the
//     redesigned VehicleDetailsViewModel has not.)
//   (the details-v2 line is back in the file, on VehicleDetailsScreenV2.)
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
