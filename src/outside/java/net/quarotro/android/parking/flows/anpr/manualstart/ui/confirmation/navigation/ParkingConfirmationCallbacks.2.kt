// Piece of net/quarotro/android/parking/flows/anpr/manualstart/ui/confirmation/navigation/ParkingConfirmationCallbacks.kt
// (src/main/java; not compiled). A member of the class (after onError), verbatim.
// WAITS FOR: ZoneSelectorAction (declared nowhere; its caller, the note row ParkingNoteListItems.createParkingNoteItem in
// src/outside/java/unnamed/ConfirmationContentKt2.kt, waits too).

    /**
     * Zone selection needs both the router and the view model, so it is wrapped instead of
     * forwarded.
     */
    override val zoneSelector: ZoneSelectorAction= ZoneSelectorAction(router,viewModel)
