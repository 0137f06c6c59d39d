package net.quarotro.android.parking.flows.tapaccess.details

import net.quarotro.android.parking.note.ui.common.navigation.NoteActionSerializer
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import unnamed.ResultKey

/**
 * Receives the note editor's result for the tap-access ongoing details and shows the matching
 * snackbar text; Cancel leaves the text unchanged.
 */
class NoteEditResultHandler(
    private val handler: OngoingTapAccessParkingDetailsHandler
) : Function2<String, ResultKey, Unit> {

    override fun invoke(arg1: String, arg2: ResultKey) {
        val newNoteValue = when (NoteActionSerializer.decode(arg1)) {
            is NoteNavigation.NoteAction.Add -> handler.mandatoryNoteAddedText
            is NoteNavigation.NoteAction.Update -> handler.mandatoryNoteUpdatedText
            is NoteNavigation.NoteAction.Remove -> handler.mandatoryNoteRemovedText
            is NoteNavigation.NoteAction.Cancel -> null
        }
        newNoteValue?.let { handler.noteState.value = it }
    }
}
