// Piece of TapAccessNavGraphBuilder.kt (src/main/java, same package): lines cut by tapaccess (session 14 wave 26).
// (tapaccess2: the confirmation page and the parking started popup are back in the file.)
// WAITS FOR: tapAccessInformationPage (a NavGraphBuilder extension declared nowhere: the page's composable
// destination is the Java lambda unnamed/TapAccessInformationRoute.java, to be registered with composableRoute; its
// view model ui/information/viewmodel/TapAccessParkingAreaDetailsViewModel.kt is pending), vehicleManagementFlow with
// VehicleSelectionCallback (declared nowhere; the tree's graph is vehicleManagementNavGraph (navigation,
// onReturnFromVehicleList)).
// Imports they need: unnamed.VehicleSelectionCallback, unnamed.tapAccessInformationPage; names as they stand in the
// class (the nodes are NavRoutes' capitalised members: flow.nodes.BarrierParkingAreaDetailsPage).
// The first block goes after the addEnsureParkingAreaLoadedWithCallbacks line of invoke, the second after the
// confirmation page's registration.
package net.quarotro.android.parking.flows.tapaccess.navigation

/*
        builder.tapAccessInformationPage(
            route = flow.nodes.barrierParkingAreaDetailsPage,
            onClose = flow::dismissPage,
        )
*/
/*
        // The vehicle management graph is bound to ensureVehicleSelectedNavigation, the one
        // onItemSelected uses when no car is provided.
        builder.vehicleManagementFlow(flow.ensureVehicleSelectedNavigation, VehicleSelectionCallback(navigation, navigator, 1))
*/
