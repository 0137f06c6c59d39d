package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation

/**
 * The snackbar text of the parking note: its latest message as a one-time event, and the note
 * actions that set it.
 */
interface ParkingNoteService {
    val noteState: StateFlow<SingleEvent<String?>>

    fun forwardParkingNoteEvent(noteAction: NoteNavigation.NoteAction)
}
