/*
 * Captures the note text and snackbar event from a NoteState when constructed.
 */
package unnamed

import net.quarotro.android.parking.note.common.OngoingParkingNoteHandler

class SavedNote(state: OngoingParkingNoteHandler.NoteState) : NoteData {
    override val note: String = state.note
    override val snackbarText: SingleEvent<String> = state.snackbarText
}
