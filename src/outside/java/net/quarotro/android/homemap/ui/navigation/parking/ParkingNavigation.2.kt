// Piece of net/quarotro/android/homemap/ui/navigation/parking/ParkingNavigation.kt (not compiled). Moved verbatim:
// every navigation property of the class (all of its body after `val noteNavigation`, in file order), and the imports
// only they use. They wait for their parking flows (each remember*Navigation is in src/pending/java), and they cannot
// go back as they stand: each is a @Composable call, which a class's property initializer cannot make ("@Composable
// invocations can only happen from the context of a @Composable function"). They go back as the body of a @Composable
// function with the class's nine parameters that builds them and hands them to the class (the host calls
// ParkingNavigation(...) with those nine arguments inside its composition); the callers read them as members
// (HomeScaffoldCallbacks: anprOngoingNavigation, parkByOrderOngoingNavigation, bucketOngoingNavigation,
// tapAccessDetailsNavigation, ticketTakeoverOngoingNavigation; ActiveSessionsNavigation, the Java lambdas of unnamed).
// Session 8 wave 16: the five ongoing-details navigations the home's callbacks read (anpr, park-by-order, bucket, tap
// access, ticket takeover) are built now by the @Composable function ParkingNavigation(...) beside the class (its nine
// parameters, as the host calls it), which hands them to the class's constructor properties; their blocks left this
// piece for it. The rest goes into that function the same way as its flows compile.
// startStopNavigation (rememberStartStopParkingFlowNavigation) is built there too and
// handed to the class (its constructor property after ticketTakeoverOngoingNavigation); its block left this piece.
// The set ongoing navigation (rememberOngoingSetParkingNavigation) is built there too and
// handed to the class as setOngoingNavigation, the name its readers use (the graph, ParkingCallbacks, the active
// sessions, ParkingNavigationCallback; this piece called it ongoingSetParkingNavigation); its block left this piece.
// startStopUpdateNavigation (rememberUpdateStartStopParkingFlowNavigation) is built there
// too and handed to the class (its constructor property after stopConfirmationNavigation); its block left this piece.
// The set update navigation (rememberUpdateSetParkingNavigation) is built there too and
// handed to the class as setUpdateNavigation, the name its readers use (the graph, the active sessions,
// ParkingActionFunction; this piece called it updateSetParkingNavigation); its block left this piece.
// setParkingNavigation (rememberSetParkingNavigation is
// rememberStartSetParkingFlowNavigationImpl, same four arguments) is built there too and handed to the class (its last
// constructor property); its block left this piece.
// multiTypeNavigation (rememberMultiTypeParkingNavigation) is built there too and handed to
// the class (its last constructor property); its block left this piece.
// barcelonaNavigation (rememberBarcelonaChildChoiceParkingNavigation) is built there too
// and handed to the class (its last constructor property, typed by the navigator the graph casts it to); its line left
// this piece.
// ticketTakeoverNavigation (rememberTicketTakeoverParkingFlowNavigation) is built there
// too and handed to the class (its last constructor property); its block left this piece.
// parkByOrderExtendNavigation (rememberParkByOrderExtendNavigationImpl) is built there too and
// handed to the class (its last constructor property); its block left this piece.
// parkByOrderNavigation (rememberStartParkByOrderFlowNavigationImpl) is built there too
// and handed to the class (its last constructor property); its block left this piece.
// Second move: the note handler. Back in the class in wave 14c (notes): NoteNavigationHandler compiles
// (NoteRoute is NavRoute, ErrorDialogRoute is ErrorDialog, the note entry points render through ArgsBinder);
// rememberNoteNavigation, which builds it, still waits for its view model (see NoteNavigationKt.kt's callers).

// (bucket40Navigation (rememberBucketNavigation, the name its file declares being rememberBucketNavigationImpl,
// same three arguments), the stop confirmation's imports (rememberStopConfirmationNavigation, navigateToParkingSummary)
// stand in the function ParkingNavigation(...) since session bucket43; the bucket block left this piece. What waits is
// homeNavigation: rememberHomeNavigation is declared nowhere.)

// Imports:
import unnamed.rememberHomeNavigation

// Body of class ParkingNavigation, after `val noteNavigation: NoteNavigationHandler = noteNavigation`
// (anprOngoingNavigation, parkByOrderOngoingNavigation, bucketOngoingNavigation, tapAccessDetailsNavigation and
// ticketTakeoverOngoingNavigation now as said above):
    // (parkByOrderExtendNavigation is built in the function ParkingNavigation(...) and handed
    // to the class, its last constructor property: ParkByOrderExtendNavigationImpl, the extend flow's ActionTarget; the
    // flow starts through its onLongValue(parkingId), the startFlow its callers name.)

    val homeNavigation = rememberHomeNavigation(navController)

    // (multiChoiceNavigation is in ParkingNavigation.kt, built by
    // rememberMultiChoiceParkingNavigation, this line's rememberMultiChoiceNavigation.)

    // (swishFinalizerNavigation is built in the function ParkingNavigation(...) and handed to the class, its last
    // constructor property.)

    // (chargingNavigation is built by the ParkingNavigation(...) function and handed to the
    // class, its last constructor property; its lines left this piece.)

    // (chargingOngoingNavigation is built by the ParkingNavigation(...) function with
    // rememberOngoingChargingDetailsNavigation (the name its file declares) and handed to the class, its last
    // constructor property; its lines left this piece.)

    // Session 10: stopConfirmationNavigation is built in the @Composable ParkingNavigation(...) and is a member.

    // (tapAccessNavigation is in ParkingNavigation.kt.)


    // (cameraParkNavigation is in ParkingNavigation.kt.)

    // (cameraParkRedesignedNavigation is in ParkingNavigation.kt.)

    // (anprManualStartNavigation is built by the ParkingNavigation(...) function and handed to
    // the class, its constructor property after tapAccessNavigation; its lines left this piece.)

    // (areaDescriptionNavigation is built by the ParkingNavigation(...) function and handed to
    // the class, its constructor property after barcelonaNavigation; its line left this piece.)
