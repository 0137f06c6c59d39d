/*
 * Exposes a parking note state as a StringSource, reading the note and snackbar text once at
 * construction.
 */
package unnamed

import net.quarotro.android.parking.note.common.OngoingParkingNoteHandler

class NoteFieldState(state: OngoingParkingNoteHandler.NoteState) : StringSource {

    override val current: String? = state.note
    override val flow: SingleEvent<String?> = state.snackbarText
}
