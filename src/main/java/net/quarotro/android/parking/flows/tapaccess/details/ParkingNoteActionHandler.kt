/*
 * Reacts to a serialized note action from the note screen by decoding it and mapping Add, Update
 * and Remove to the details handler's matching text, with Cancel giving no text. Any text is
 * written into the handler's note state, and the ongoing parking list is then refreshed.
 */
package net.quarotro.android.parking.flows.tapaccess.details

import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import net.quarotro.android.parking.note.ui.common.navigation.NoteActionSerializer
import unnamed.ResultKey

/**
 * Implements a (String, ResultKey) function type so it can be passed wherever such a callback is
 * expected; resultKey is not read.
 */
class ParkingNoteActionHandler(
    private val detailsHandler: OngoingTapAccessParkingDetailsHandler
) : (String, ResultKey) -> Unit {
    override fun invoke(action: String, resultKey: ResultKey) {
        // The when covers the four decoded subtypes, so a new NoteAction subtype must be handled
        // here.
        val updatedNote: String? = when (NoteActionSerializer.decode(action)) {
            is NoteNavigation.NoteAction.Add -> detailsHandler.mandatoryNoteAddedText
            is NoteNavigation.NoteAction.Update -> detailsHandler.mandatoryNoteUpdatedText
            is NoteNavigation.NoteAction.Remove -> detailsHandler.mandatoryNoteRemovedText
            is NoteNavigation.NoteAction.Cancel -> null
        }
        // if the action yields a note, store it in the cached state
        updatedNote?.let { note ->
            detailsHandler.noteState.update { note }
        }

        // refresh the ongoing parking list after any note action
        detailsHandler.refreshOngoingParkingList()
    }
}
