// Piece of net/quarotro/android/homemap/ui/ParkingCallbacks.kt (same directory); not compiled.
// The member of class ParkingCallbacks that cannot compile, verbatim, with the import only it uses (it stood after
// onPriceDetailsByEndTime among the members the class keeps).
// WAITS FOR:
//   onParkingStateChanged: ParkingStateHandler(parkingNavigation, 2) declared nowhere (nothing reads the member).
// The class's onParkingTimeRangeSelected (parameter, member and the supertype ParkingTimeRangeCallbacks) is fed by the
// home graph with the start-complete (the started parking's ongoing details). The start/stop builder passes it on as
// the start-parking step's completion (its modalContent: StartParkingModalContent closes the flow, then calls it with
// parkingUserId, parkingId and warningTimeAdjusted, the start popup's dismissal values), typed (Long?, Long?, Boolean)
// -> Unit, as unnamed/DualModeCallback calls it with (Long, Long, false). The first commit's graph fed it from its
// parameter navigateCallback, the host's onParkingStartComplete, which it also gave ParkingNavigation (its body there
// called the note navigation's launchForParkingFlow, declared nowhere); the host's lambda of that name is typed
// (String, Long, Long?) as ParkingNavigation's onFlowStateChanged, so the graph's navigateCallback and the host's
// argument stand in MainContainerNavGraph.2.kt and MainContainerNavHost.2.kt.
// The parkingSessionListener parameter and member, typed unnamed.ParkingSessionListener (declared nowhere) in the first
// commit, are the function (Long, Long, String?, String) -> Unit their reader calls (tap access
// handleNavigationTarget), which NoteNavigationHandler.navigateByFlowType is.

// Imports:
import unnamed.ParkingStateHandler



// Members of class ParkingCallbacks:
    /**
     * Same parkingNavigation as onOpenParkingArea, but selector 2, so the two handlers route to
     * different actions.
     */
    val onParkingStateChanged: ParkingStateHandler = ParkingStateHandler(parkingNavigation, 2)

