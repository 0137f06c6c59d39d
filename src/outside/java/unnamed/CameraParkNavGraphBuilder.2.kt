// Piece of unnamed/CameraParkNavGraphBuilder.kt (not compiled; session 11 wave 23, camerapark). The entry and the
// how-it-works page (CameraParkingFlowRoute) are registered; these destinations wait for their pages (the vehicle list is registered;
// TermsAndConditionsComposable, SelectAccountScreen, VehicleDetailsComposable, Activated/DeactivatedAccountDestination
// pending; the terms page and the activated/deactivated pages are registered) and HowItWorksRoute (the static how-it-works page: CameraParkingFlowHowItWorksRoute carries no launched-from
// argument, which HowItWorksDestination requires). Each goes back after the how-it-works block in the form
//     composable(route = X.contentDescription, arguments = X.children) { ... }:
// The select-account page (the legacy camerapark/selectaccount SelectAccountScreen over AccountStateHolder) is
// registered (selectaccount) on CameraParkingSelectAccountRoute (its carRegNum/showTermsIfNeeded arguments).
// The vehicle details page (the legacy camerapark/vehicledetails VehicleDetailsScreen) is registered on
// CameraParkingVehicleDetailsRoute (the same route string as the pending CameraParkingFlowVehicleDetailsRoute).
// VehicleDetailsComposable (pending unnamed) names the redesigned VehicleDetailsScreen instead: the legacy page is the
// one this graph's navigation fits.
// Imports:

            composable(
                route = HowItWorksRoute,
            ) {
                HowItWorksDestination(navigation = navigation)
            }

