/*
 * Publishes note messages as single events. The three texts are resolved once at construction, and
 * the flow starts with the added text when a mandatory note exists. Each forwarded note action
 * replaces the value with a new SingleEvent whose text depends on the action.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation

class ParkingNoteState constructor(
    stringResourcesResolver: ResourceStringFormatter,
    hasMandatoryNote: Boolean
) : ParkingNoteService {
    val addedText: String = stringResourcesResolver.getFormattedString(ParkingStringIds2.parking_mandatory_note_added)

    val updatedText: String = stringResourcesResolver.getFormattedString(ParkingStringIds2.parking_mandatory_note_updated)

    val removedText: String = stringResourcesResolver.getFormattedString(ParkingStringIds2.parking_mandatory_note_removed)

    val mutableNoteState = MutableStateFlow(
        SingleEvent(if (hasMandatoryNote) addedText else null)
    )
    override val noteState: StateFlow<SingleEvent<String?>> = mutableNoteState.asStateFlow()

    override fun forwardParkingNoteEvent(noteAction: NoteNavigation.NoteAction) {
        var newEvent: String?
        do {
            // The new text never depends on current, so the compare-and-set loop only repeats if
            // another writer changed the flow in between. Cancel emits an event carrying null.
            val current = mutableNoteState.value
            newEvent = when (noteAction) {
                is NoteNavigation.NoteAction.Add -> addedText
                is NoteNavigation.NoteAction.Update -> updatedText
                is NoteNavigation.NoteAction.Remove -> removedText
                is NoteNavigation.NoteAction.Cancel -> null
            }

        } while (!mutableNoteState.compareAndSet(current, SingleEvent(newEvent)))
    }

    interface Factory {
        fun create(hasMandatoryNote: Boolean): ParkingNoteState
    }
}
