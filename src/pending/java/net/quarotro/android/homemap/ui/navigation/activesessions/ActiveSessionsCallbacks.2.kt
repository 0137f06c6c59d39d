// Piece of ActiveSessionsCallbacks.kt (not compiled). WAITS FOR: ParkingNavigation's setOngoingNavigation (the set/start-stop
// ongoing details navigation, rememberOngoingSetParkingNavigation: wave 22 setongoing / ssstart). Goes back as the class's
// first member; ActiveSessionsCallbacksContract gets `val navigator: (Long) -> Unit` with it.
    /**
     * Generic session taps open the set ongoing flow, the same target StartStop cards use for
     * selection.
     */
    override val navigator: (Long) -> Unit = { parkingNavigation.setOngoingNavigation.startFlow(it) }
