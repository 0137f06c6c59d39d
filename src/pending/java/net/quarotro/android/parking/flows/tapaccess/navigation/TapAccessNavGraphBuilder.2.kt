// Piece of TapAccessNavGraphBuilder.kt (src/main/java, same package): lines cut by tapaccess (session 14 wave 26).
// (tapaccess2: the confirmation page and the parking started popup are back in the file.)
// WAITS FOR: tapAccessInformationPage (a NavGraphBuilder extension declared nowhere: the page's composable
// destination is the Java lambda unnamed/TapAccessInformationRoute.java, to be registered with composableRoute; its
// view model ui/information/viewmodel/TapAccessParkingAreaDetailsViewModel.kt is pending). (tapaccess2: the vehicle
// management graph is in the file: vehicleManagementFlow is the tree's vehicleManagementNavGraph.)
// Import it needs: unnamed.tapAccessInformationPage; names as they stand in the class (the nodes are NavRoutes'
// capitalised members: flow.nodes.BarrierParkingAreaDetailsPage).
// The block goes after the addEnsureParkingAreaLoadedWithCallbacks line of invoke. Once it is in, the confirmation
// page's area row takes its tap again (onClick = actions.onAreaInfo, ui/confirmation/composable/TapAccessConfirmationContent.kt).
// Measured by tapaccess2: the page's view model and repository 19 errors (InformationState's names, the area's
// min/max duration and pop-up message under other names, ContextTransformer; TariffRepoImpl pending with its own
// errors), its sheet unnamed/ParkingBarrierScreensKt.kt ~40 and CameraParkUpsellScreen ~12 (compose internals), and a
// hub view-model case.
package net.quarotro.android.parking.flows.tapaccess.navigation

/*
        builder.tapAccessInformationPage(
            route = flow.nodes.barrierParkingAreaDetailsPage,
            onClose = flow::dismissPage,
        )
*/
