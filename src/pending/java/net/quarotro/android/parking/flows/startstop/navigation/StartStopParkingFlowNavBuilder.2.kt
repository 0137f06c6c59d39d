// Piece of net/quarotro/android/parking/flows/startstop/navigation/StartStopParkingFlowNavBuilder.kt; not compiled.
// These blocks stood in StartStopParkingFlowNavBuilder.invoke, in this order, after the
// area-loading destination and before the vehicle management graph (the start-parking screens
// after it); the has-ongoing sheet and the modal wheel before the confirmation page (back in the
// builder), the account selection after it. Each waits for names declared nowhere:
// - the has-ongoing-parking sheet: ParkByOrderDialogNavGraph (the set flow names it
//   addParkByOrderDialog; to be called on navGraph) and its content ParkingFlowRoute (the
//   EventCallbacks of HasOngoingParking: start a new parking, see the active sessions);
// - (the modal wheel screen is back in the builder, wave 23: daytime; it reads actions.headerState);
// - (the account selection is back in the builder: accountSelectionDestination was
//   unnamed.accountSelectionGraph);
// - the start-parking screens (see their block: they wait for modalContent only).

// Session 10 wave 22 (ssstart): the builder's last two constructor parameters, which only the has-ongoing sheet
// (onVehicleManagementResult) and the start-parking screens (modalContent) read, moved here with them (they stood after
// onFinished, in this order), so that the home's parking graph can build the flow with the callbacks it has: their
// arguments are the home ParkingCallbacks' onStartStopActiveParking (waits for setOngoingNavigation) and
// onParkingTimeRangeSelected (waits for the host's start-complete function), see ParkingNavGraph.2.kt.
// Constructor parameters (after onFinished):
    private val onVehicleManagementResult: (ongoingParkingId: Long) -> Unit,

// The has-ongoing-parking sheet: see the note above.
        // This call is not made on navGraph, so whatever it builds is not added through the
        // builder passed in here.
        unnamed.ParkByOrderDialogNavGraph(
            actions.hasOngoingParkingComponent,
            ParkingFlowRoute(onFinished, onVehicleManagementResult, navigation, parkingAreaLoader)
        )


// Session 10: the start-parking screens' block and the parameter modalContent are back in the builder.
