// Piece of ActiveSessionsCallbacks.kt (not compiled). WAITS FOR: ParkingNavigation's setOngoingNavigation (the set/start-stop
// ongoing details navigation, rememberOngoingSetParkingNavigation: wave 22 setongoing / ssstart). Goes back as the class's
// first member; ActiveSessionsCallbacksContract gets `val navigator: (Long) -> Unit` with it.
// Session 11 wave 23 (sessions2): ParkingNavigation has setOngoingNavigation now; this waits only for the set ongoing
// graph's details page to be registered (OngoingDetailsNavGraph.2.kt, ongoing3), and nothing reads the member yet.
    /**
     * Generic session taps open the set ongoing flow, the same target StartStop cards use for
     * selection.
     */
    override val navigator: (Long) -> Unit = { parkingNavigation.setOngoingNavigation.startFlow(it) }
