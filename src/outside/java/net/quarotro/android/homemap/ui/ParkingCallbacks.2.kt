// Piece of net/quarotro/android/homemap/ui/ParkingCallbacks.kt (same directory); not compiled.
// Moved verbatim in session 9 wave 20 (parkgraph): the members of class ParkingCallbacks that cannot compile yet, with the
// imports only they use (each member stood, in this order, among the members the class keeps).
// onOpenParkingArea (ParkingActionFunction(parkingNavigation, 0), after
// onPriceDetailsByEndTime) and onStartStopActiveParking (StartStopActiveParkingCallback(parkingNavigation.setOngoingNavigation),
// after onBackFromSummary) are back in the class, with onStopParking (the stop confirmation of the parking through
// stopConfirmationNavigation.navigateToSummary(id, true), the ongoing details page's stop); the notes below on them are history.
// WAITS FOR:
//   onOpenParkingArea: ParkingActionFunction (src/pending/java/unnamed) reads parkingNavigation.setUpdateNavigation and
//     startStopUpdateNavigation, which are not members of ParkingNavigation yet (ParkingNavigation.2.kt).
//   (onOpenPriceDetails is back in the class, after onPriceDetailsByEndTime: the mode
//     class ParkingFlowLauncher(launchListener, 0) is SwitchingFunction13(launchListener, 0); its reader, the ongoing
//     charging page, takes it as its onStartParking.)
//   onPaymentSettings: wave 23: back in the class, after onPriceDetailsByEndTime (unnamed/PaymentSettingsNavigation.kt
//     declares navigateToPaymentSettings; the home graph registers the payment settings graph). (onParkingSummary and onParkingSummaryWithOngoingParking are back in the
//     class; unnamed/ParkingSummaryNavigation.kt declares their navigate functions.)
//   onParkingStateChanged: ParkingStateHandler(parkingNavigation, 2) declared nowhere (nothing reads the member).
//   onStartStopActiveParking: parkingNavigation.setOngoingNavigation is not a member of ParkingNavigation yet. (Session 10
//     wave 22, ssstart: the compiled form of this member's value is src/main homemap/ui/StartStopActiveParkingCallback(listener:
//     StateChangeListener), whose invoke(id) calls listener.onStateChanged(id, false, false): the set ongoing navigation's
//     start is that StateChangeListener member, so the line goes back as
//     `= StartStopActiveParkingCallback(parkingNavigation.setOngoingNavigation)` with setOngoingNavigation typed by it.
//     Its reader is the start/stop builder's onVehicleManagementResult, the has-ongoing sheet's one active parking.)
// The parkingSessionListener parameter and member were typed unnamed.ParkingSessionListener (declared nowhere): they are
// the function (Long, Long, String?, String) -> Unit their reader calls (tap access handleNavigationTarget), which
// NoteNavigationHandler.navigateByFlowType is.
// Session 10: onParkingTimeRangeSelected (parameter, member, supertype) is back in the class, fed by the home graph
// with the start-complete (the started parking's ongoing details). Earlier note — Session 9 wave 21 (parkreg): the constructor parameter onParkingTimeRangeSelected (it stood after onBackFromSummary), its
// member (after onBackFromSummary's) and the supertype ParkingTimeRangeCallbacks (the class implemented it) moved here, so
// that the home can build the class and register the parking graph: WAITS FOR the host's Function3 that fed it (the
// first commit's graph passed its parameter navigateCallback, the host's onParkingStartComplete at that place; the
// host's lambda of that name is now typed (String, Long, Long?) as ParkingNavigation's onFlowStateChanged, while this
// member is (Long?, Long?, Boolean), as unnamed/DualModeCallback calls it with (Long, Long, false)). Its readers wait
// too: the set and start/stop graph blocks in ParkingNavGraph.2.kt and DualModeCallback.
// The start/stop builder passes this member on as the start-parking step's completion
// (its modalContent: StartParkingModalContent closes the flow, then calls it with parkingUserId, parkingId and
// warningTimeAdjusted, the start popup's dismissal values): the Function3 is the host's start-complete callback (the first
// commit's host lambda onParkingStartComplete, which it also gave ParkingNavigation; its body there called the note
// navigation's launchForParkingFlow, declared nowhere), typed (Long?, Long?, Boolean) -> Unit.
// When onParkingSummary goes back, ParkingNavGraph.kt's ANPR ongoing block (in its piece) can use it again.

// Imports:
import unnamed.ParkingStateHandler



// Members of class ParkingCallbacks:
    /**
     * Same parkingNavigation as onOpenParkingArea, but selector 2, so the two handlers route to
     * different actions.
     */
    val onParkingStateChanged: ParkingStateHandler = ParkingStateHandler(parkingNavigation, 2)

