package net.quarotro.android.parking.flows.startstop.confirmation

import unnamed.ActionRegistry

/**
 * Register the handler that listens for note updates from the note editor.
 */
internal suspend fun ActionRegistry.registerNoteHandler(viewModel: StartStopParkingConfirmationViewModel) {
    val handler = NoteEditResultHandler(viewModel)
    // Results under this tag are delivered as String to the view model's handler.
    registerHandler(
        action = "note_from_parking_start_edit",
        handler = handler,
        paramConfigClass = String::class
    )
}
