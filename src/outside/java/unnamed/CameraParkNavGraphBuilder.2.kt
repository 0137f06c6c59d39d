// Piece of unnamed/CameraParkNavGraphBuilder.kt (not compiled). The file registers the entry, the how-it-works page
// (CameraParkingFlowRoute), the vehicle list, the terms page, the select-account page (the legacy camerapark/selectaccount
// SelectAccountScreen over AccountStateHolder, on CameraParkingSelectAccountRoute with its carRegNum/showTermsIfNeeded
// arguments), the vehicle details page (the legacy camerapark/vehicledetails VehicleDetailsScreen on
// CameraParkingVehicleDetailsRoute, the same route string as src/outside's CameraParkingFlowVehicleDetailsRoute;
// src/outside's VehicleDetailsComposable names the redesigned VehicleDetailsScreen instead: the legacy page is the one
// this graph's navigation fits) and the activated/deactivated pages. This destination waits: HowItWorksRoute (the
// static how-it-works page: CameraParkingFlowHowItWorksRoute carries no launched-from argument, which
// HowItWorksDestination, in src/outside, requires). It belongs after the how-it-works block in the form
//     composable(route = X.contentDescription, arguments = X.children) { ... }:
// Imports:

            composable(
                route = HowItWorksRoute,
            ) {
                HowItWorksDestination(navigation = navigation)
            }

