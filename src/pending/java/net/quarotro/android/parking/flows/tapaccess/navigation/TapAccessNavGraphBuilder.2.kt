// Piece of TapAccessNavGraphBuilder.kt (src/main/java, same package): lines cut by tapaccess (session 14 wave 26).
// (tapaccess2: the confirmation page and the parking started popup are back in the file.)
// WAITS FOR: tapAccessInformationPage (a NavGraphBuilder extension declared nowhere: the page's composable
// destination is the Java lambda unnamed/TapAccessInformationRoute.java, to be registered with composableRoute; its
// view model ui/information/viewmodel/TapAccessParkingAreaDetailsViewModel.kt is pending). (tapaccess2: the vehicle
// management graph is in the file: vehicleManagementFlow is the tree's vehicleManagementNavGraph.)
// Import it needs: unnamed.tapAccessInformationPage; names as they stand in the class (the nodes are NavRoutes'
// capitalised members: flow.nodes.BarrierParkingAreaDetailsPage).
// The block goes after the addEnsureParkingAreaLoadedWithCallbacks line of invoke.
package net.quarotro.android.parking.flows.tapaccess.navigation

/*
        builder.tapAccessInformationPage(
            route = flow.nodes.barrierParkingAreaDetailsPage,
            onClose = flow::dismissPage,
        )
*/
