package net.quarotro.android.parking.flows.startstop.confirmation

import net.quarotro.android.parking.note.ui.common.navigation.NoteActionSerializer
import unnamed.ResultKey

/**
 * The note editor's result for the start/stop confirmation: the note it sends back becomes the
 * view model's note text.
 */
internal class NoteEditResultHandler(
    private val viewModel: StartStopParkingConfirmationViewModel
) : (String, ResultKey) -> Unit {

    override fun invoke(result: String, resultKey: ResultKey) {
        val noteAction = NoteActionSerializer.decode(result)

        // A missing note value becomes an empty query, so the handler always gets a non-null
        // string.
        viewModel.parkingNoteHandler.setQuery(noteAction.note ?: "")
    }
}
