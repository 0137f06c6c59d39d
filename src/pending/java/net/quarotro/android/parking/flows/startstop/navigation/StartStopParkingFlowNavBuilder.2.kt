// Piece of net/quarotro/android/parking/flows/startstop/navigation/StartStopParkingFlowNavBuilder.kt; not compiled.
// These blocks stood in StartStopParkingFlowNavBuilder.invoke, in this order, after the
// area-loading destination and before the vehicle management graph (the start-parking screens
// after it); the has-ongoing sheet and the modal wheel before the confirmation page (back in the
// builder), the account selection after it. Each waits for names declared nowhere:
// - the has-ongoing-parking sheet: ParkByOrderDialogNavGraph (the set flow names it
//   addParkByOrderDialog; to be called on navGraph) and its content ParkingFlowRoute (the
//   EventCallbacks of HasOngoingParking: start a new parking, see the active sessions);
// - the modal wheel screen: modalWheelScreen (WheelScreenNavigationBuilder registers its pages)
//   and its input ModalInputProviderRoute (pending); modalWheelScreenNavigation is
//   actions.headerState;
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
    private val modalContent: (startTimeMs: Long?, endTimeMs: Long?, credibleOnly: Boolean) -> Unit

// The has-ongoing-parking sheet: see the note above.
        // This call is not made on navGraph, so whatever it builds is not added through the
        // builder passed in here.
        unnamed.ParkByOrderDialogNavGraph(
            actions.hasOngoingParkingComponent,
            ParkingFlowRoute(onFinished, onVehicleManagementResult, navigation, parkingAreaLoader)
        )


// The modal wheel screen: see the note above.
        // fails unless the navigation was created by rememberModalWheelScreenNavigation
        navGraph.modalWheelScreen(
            navigation = actions.modalWheelScreenNavigation,
            onAreaInformation = onAreaInformation,
            getModalInputProvider = ModalInputProviderRoute(navigation, 0)
        )


// The start-parking screens: see the note above. Session 10 wave 22 (ssstart): written against the real names and checked
// to compile in the builder (with the two parameters above back in place): StartParkingScreen is
// ParkingFlowComposables.startParkingGraph (compiles now with StartParkingNavGraphBuilder and the popup), the account
// selection is actions::onFlowFinished (the contract's member that opens the account selector; navigateToAccountSelection
// is declared nowhere), and the completion StartParkingModalContent (unnamed, written: it closes the flow and hands the
// started parking to modalContent; the call's leading 0 is dropped). Needs the imports unnamed.StartParkingModalContent
// and unnamed.ParkingFlowComposables. WAITS FOR modalContent only (see the note on the parameters).
        // As with the confirmation, closing the start screen ends the whole flow.
        val startParkingModalContent = StartParkingModalContent(navigation, modalContent)
        with(ParkingFlowComposables) {
            navGraph.startParkingGraph(
                onChangeMop = actions::onFlowFinished,
                closeEntireFlow = { navigation.closeFlow() },
                getOnParkingComplete = { startParkingModalContent() },
                navigation = actions.selectedVehicle,
            )
        }
