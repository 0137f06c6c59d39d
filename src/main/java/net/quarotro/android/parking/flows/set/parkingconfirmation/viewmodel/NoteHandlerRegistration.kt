/*
 * Registers a NoteActionCallback bound to the view model as the handler for the note navigation
 * result, whose parameter is read as a String.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel

import unnamed.NoteActionCallback

internal suspend fun registerNoteHandler(viewModel: ParkingConfirmationViewModel) {
    viewModel.navResultsHandler.registerHandler(
        action = "note_from_parking_start_edit",
        handler = NoteActionCallback(viewModel),
        paramConfigClass = String::class
    )
}
