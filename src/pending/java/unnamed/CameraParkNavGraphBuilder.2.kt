// Piece of unnamed/CameraParkNavGraphBuilder.kt (not compiled; session 11 wave 23, camerapark). The entry and the
// how-it-works page (CameraParkingFlowRoute) are registered; these destinations wait for their pages (the vehicle list is registered (camerapark2);
// TermsAndConditionsComposable, SelectAccountScreen, VehicleDetailsComposable, Activated/DeactivatedAccountDestination
// pending; the terms page and the activated/deactivated pages are registered (camerapark3)) and HowItWorksRoute (the static how-it-works page: CameraParkingFlowHowItWorksRoute carries no launched-from
// argument, which HowItWorksDestination requires). Each goes back after the how-it-works block in the form
//     composable(route = X.contentDescription, arguments = X.children) { ... }:
// Vehicle details (camerapark3's count, ~60 errors when moved): the legacy page camerapark/vehicledetails
// VehicleDetailsScreenKt (its navigation typed ItemSelectionListener, which in the build is an unrelated list callback:
// it needs dismissPage/changeAccount and the deactivate success), CarViewModel (unnamed/a0k.kt: registrationNumber,
// mutableState, onClose, deactivate declared nowhere), VehicleDetailsUiState (has carState/acpAccount, the page reads
// state.vehicle.carReg/selectedAccount), CarState (lpn/countryCode vs the build's region flags), VehicleDetailsTopBar,
// ChangeButtonContent, DeactivateButtonContent, BadgeContent, DialogHost, AppFonts, CameraParkUpdatedCallback,
// MultiActionFunction2, ListenerCallback declared nowhere. VehicleDetailsComposable (pending unnamed) names the
// redesigned VehicleDetailsScreen instead: the legacy page is the one this graph's navigation fits.
// Imports:

            composable(
                route = HowItWorksRoute,
            ) {
                HowItWorksDestination(navigation = navigation)
            }
            // Each route string must be unique in the graph; registering a route twice would make
            // the later entry ambiguous.
            composable(
                route = CameraParkingSelectAccountRoute2,
            ) {
                SelectAccountScreen(navigation = navigation)
            }
            composable(
                route = CameraParkingFlowVehicleDetailsRoute,
            ) {
                VehicleDetailsComposable(navigation = navigation)
            }

