// Piece of TapAccessNavGraphBuilder.kt (src/main/java, same package): lines cut by tapaccess (session 14 wave 26).
// WAITS FOR: tapAccessInformationPage and tapAccessConfirmationPage (NavGraphBuilder extensions declared nowhere: the
// pages' composable destinations are the Java lambdas unnamed/TapAccessInformationRoute.java and
// ui/confirmation/navigation/TapAccessParkingConfirmationRoute.java, to be registered with composableRoute; the
// confirmation content behind them, unnamed/TapAccessParkingConfirmationContent*.kt, TapAccessConfirmationCallbacks,
// TapAccessCallback, ~100 errors, reads a handler state with barrier members the start handler does not have),
// vehicleManagementFlow with VehicleSelectionCallback (declared nowhere; the tree's graph is vehicleManagementNavGraph
// (navigation, onReturnFromVehicleList)), donePopup and EntryActionProvider's EntryKey (declared nowhere).
// Imports they need: net.quarotro.android.parking.flows.common.donepopup.donePopup,
// ...tapaccess.ui.confirmation.navigation.tapAccessConfirmationPage, unnamed.EntryActionProvider, unnamed.StringIds,
// unnamed.VehicleSelectionCallback, unnamed.tapAccessInformationPage; names as they stand in the class (the nodes are
// NavRoutes' capitalised members: flow.nodes.BarrierParkingAreaDetailsPage, ConfirmationPage, ParkingStartedPopup).
// The first block goes after the addEnsureParkingAreaLoadedWithCallbacks line of invoke, the second after the
// accountSelectionGraph line.
package net.quarotro.android.parking.flows.tapaccess.navigation

/*
        builder.tapAccessInformationPage(
            route = flow.nodes.barrierParkingAreaDetailsPage,
            onClose = flow::dismissPage,
        )
        // Closing the confirmation page closes the whole flow, while the information page above
        // only pops itself.
        builder.tapAccessConfirmationPage(
            route = flow.nodes.confirmationPage,
            onClose = { navigation.closeFlow() },
            onAreaInformation = flow::navigateToAreaDetailsPage,
            onAccountSelected = flow::navigateToAccountSelection,
            onVehicleSelected = flow::navigateToVehicleSelection,
            onAddMopSelected = onAddMopSelected,
            onParkingStarted = flow::navigateToParkingStartedPopup,
            getCommonViewModel = flow.commonViewModel,
            getVehicleManagementResult = flow.vehicleManagementNavigation::consumeResult,
            onMandatoryParkingNoteClick = onMandatoryParkingNoteClick,
        )

        // The vehicle management graph is bound to ensureVehicleSelectedNavigation, the one
        // onItemSelected uses when no car is provided.
        builder.vehicleManagementFlow(flow.ensureVehicleSelectedNavigation, VehicleSelectionCallback(navigation, navigator, 1))
        // The parking started popup is registered under the same node that
        // navigateToParkingStartedPopup builds its route from.
        builder.donePopup(
            flow.nodes.parkingStartedPopup,
            StringIds.parking_barrier_parking_started,
            EntryActionProvider(navigation, donePopupAction),
        )
*/
