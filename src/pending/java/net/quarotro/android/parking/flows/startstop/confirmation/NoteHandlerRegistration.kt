package net.quarotro.android.parking.flows.startstop.confirmation

/**
 * Register the handler that listens for note updates from the note editor.
 */
internal suspend fun DataStore.registerNoteHandler(viewModel: StartStopParkingConfirmationViewModel) {
    val handler = NoteEditResultHandler(viewModel)
    // Results under this tag are delivered as String to the view model's handler.
    registerHandler(
        tag = "note_from_parking_start_edit",
        handler = handler,
        type = String::class
    )
}
