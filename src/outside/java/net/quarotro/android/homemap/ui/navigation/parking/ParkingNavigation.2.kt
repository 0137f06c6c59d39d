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
// Session 10 wave 22 (ssstart): startStopNavigation (rememberStartStopParkingFlowNavigation) is built there too and
// handed to the class (its constructor property after ticketTakeoverOngoingNavigation); its block left this piece.
// Session 11 wave 23 (updset): the set ongoing navigation (rememberOngoingSetParkingNavigation) is built there too and
// handed to the class as setOngoingNavigation, the name its readers use (the graph, ParkingCallbacks, the active
// sessions, ParkingNavigationCallback; this piece called it ongoingSetParkingNavigation); its block left this piece.
// Session 11 wave 23 (updpage): startStopUpdateNavigation (rememberUpdateStartStopParkingFlowNavigation) is built there
// too and handed to the class (its constructor property after stopConfirmationNavigation); its block left this piece.
// Session 11 wave 23 (updset2): the set update navigation (rememberUpdateSetParkingNavigation) is built there too and
// handed to the class as setUpdateNavigation, the name its readers use (the graph, the active sessions,
// ParkingActionFunction; this piece called it updateSetParkingNavigation); its block left this piece.
// Session 11 wave 23 (setongoing): setParkingNavigation (rememberSetParkingNavigation is
// rememberStartSetParkingFlowNavigationImpl, same four arguments) is built there too and handed to the class (its last
// constructor property); its block left this piece.
// Session 13 wave 25 (flows2): multiTypeNavigation (rememberMultiTypeParkingNavigation) is built there too and handed to
// the class (its last constructor property); its block left this piece.
// Session 13 wave 25 (barcelona): barcelonaNavigation (rememberBarcelonaChildChoiceParkingNavigation) is built there too
// and handed to the class (its last constructor property, typed by the navigator the graph casts it to); its line left
// this piece.
// Session 14 wave 26 (takeover3): ticketTakeoverNavigation (rememberTicketTakeoverParkingFlowNavigation) is built there
// too and handed to the class (its last constructor property); its block left this piece.
// Session 22 wave 34 (pbo19): parkByOrderExtendNavigation (rememberParkByOrderExtendNavigationImpl) is built there too and
// handed to the class (its last constructor property); its block left this piece.
// Session 18 wave 30 (parkbyorder8): parkByOrderNavigation (rememberStartParkByOrderFlowNavigationImpl) is built there too
// and handed to the class (its last constructor property); its block left this piece.
// Second move (wave 14): the note handler. Back in the class in wave 14c (notes): NoteNavigationHandler compiles
// (NoteRoute is NavRoute, ErrorDialogRoute is ErrorDialog, the note entry points render through ArgsBinder);
// rememberNoteNavigation, which builds it, still waits for its view model (see NoteNavigationKt.kt's callers).

// (pieces1: bucket40Navigation (rememberBucketNavigation, the name its file declares being rememberBucketNavigationImpl,
// same three arguments), the stop confirmation's imports (rememberStopConfirmationNavigation, navigateToParkingSummary)
// stand in the function ParkingNavigation(...) since session bucket43; the bucket block left this piece. What waits is
// homeNavigation: rememberHomeNavigation is declared nowhere.)

// Imports:
import unnamed.rememberHomeNavigation

// Body of class ParkingNavigation, after `val noteNavigation: NoteNavigationHandler = noteNavigation`
// (anprOngoingNavigation, parkByOrderOngoingNavigation, bucketOngoingNavigation, tapAccessDetailsNavigation and
// ticketTakeoverOngoingNavigation now as said above):
    // (Session 22 wave 34, pbo19: parkByOrderExtendNavigation is built in the function ParkingNavigation(...) and handed
    // to the class, its last constructor property: ParkByOrderExtendNavigationImpl, the extend flow's ActionTarget; the
    // flow starts through its onLongValue(parkingId), the startFlow its callers name.)

    val homeNavigation = rememberHomeNavigation(navController)

    // (Session 14 wave 26, flows3: multiChoiceNavigation is in ParkingNavigation.kt, built by
    // rememberMultiChoiceParkingNavigation, this line's rememberMultiChoiceNavigation.)

    // (swishFinalizerNavigation is built in the function ParkingNavigation(...) and handed to the class, its last
    // constructor property.)

    // (Session 16 wave 28, charging5: chargingNavigation is built by the ParkingNavigation(...) function and handed to the
    // class, its last constructor property; its lines left this piece.)

    // (Session 17 wave 29, charging11: chargingOngoingNavigation is built by the ParkingNavigation(...) function with
    // rememberOngoingChargingDetailsNavigation (the name its file declares) and handed to the class, its last
    // constructor property; its lines left this piece.)

    // Session 10: stopConfirmationNavigation is built in the @Composable ParkingNavigation(...) and is a member.

    // (Session 14 wave 26, tapaccess2: tapAccessNavigation is in ParkingNavigation.kt.)


    // (Wave 23, camerapark: cameraParkNavigation is in ParkingNavigation.kt.)

    // (Session 13 wave 25, camerapark2: cameraParkRedesignedNavigation is in ParkingNavigation.kt.)

    // (Session 15 wave 27, anpr3: anprManualStartNavigation is built by the ParkingNavigation(...) function and handed to
    // the class, its constructor property after tapAccessNavigation; its lines left this piece.)

    // (Session 14 wave 26, anpr: areaDescriptionNavigation is built by the ParkingNavigation(...) function and handed to
    // the class, its constructor property after barcelonaNavigation; its line left this piece.)
