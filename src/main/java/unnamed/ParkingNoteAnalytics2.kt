/*
 * Maps a ParkingNoteType onto the requirement value of one of five expense-note analytics events
 * and hands that event to the shared DelegatingTracker. The methods keep no state, do not depend
 * on one another and each sends one event per call. Every mapping sends Optional to Optional and
 * Mandatory to Mandatory.
 */
package unnamed

import net.quarotro.android.parking.note.tracking.ParkingNoteType

/**
 * Sends the expense note analytics events.
 */
class ParkingNoteAnalytics2(
    val analyticsRecorder: DelegatingTracker,
) {

    /**
     * Reports the expense-note screen being seen, with the note type carried as the event's
     * status.
     */
    fun trackExpenseNoteShown(noteType: ParkingNoteType) {
        analyticsRecorder.track(
            ParkingExpenseNoteScreenSeen(
                status = when (noteType) {
                    // The when has no else branch, so it compiles only while these two cases cover
                    // every ParkingNoteType; a new type needs a mapping in each of the five
                    // methods.
                    ParkingNoteType.Optional -> ParkingExpenseNoteScreenSeen.ExpenseNoteStatus.Optional
                    ParkingNoteType.Mandatory -> ParkingExpenseNoteScreenSeen.ExpenseNoteStatus.Mandatory
                }
            )
        )
    }

    /**
     * Reports the note being selected, with the requirement carried in the event's
     * parkingExpenseNote field.
     */
    fun trackExpenseNoteSelected(noteType: ParkingNoteType) {
        analyticsRecorder.track(
            ParkingExpenseNoteSelectedEvent(
                parkingExpenseNote = when (noteType) {
                    ParkingNoteType.Optional -> ParkingExpenseNoteSelectedEvent.NoteRequirement.Optional
                    ParkingNoteType.Mandatory -> ParkingExpenseNoteSelectedEvent.NoteRequirement.Mandatory
                }
            )
        )
    }

    /**
     * The changed note's save tap, sent with the option enum rather than a requirement value.
     */
    fun trackExpenseNoteCleared(noteType: ParkingNoteType) {
        analyticsRecorder.track(
            ExpenseNoteTapEvent(
                option = when (noteType) {
                    // Here the option values are objects read through INSTANCE; the other four
                    // events take plain nested values.
                    ParkingNoteType.Optional -> ExpenseNoteTapEvent.ExpenseNoteOption.Optional.INSTANCE
                    ParkingNoteType.Mandatory -> ExpenseNoteTapEvent.ExpenseNoteOption.Mandatory.INSTANCE
                }
            )
        )
    }

    /**
     * A first note is reported as an added-note event.
     */
    fun trackExpenseNoteEdited(noteType: ParkingNoteType) {
        // Sends ParkingExpenseNoteAddedEvent, whose field is named requirement rather than
        // parkingExpenseNote.
        analyticsRecorder.track(
            ParkingExpenseNoteAddedEvent(
                requirement = when (noteType) {
                    ParkingNoteType.Optional -> ParkingExpenseNoteAddedEvent.NoteRequirement.Optional
                    ParkingNoteType.Mandatory -> ParkingExpenseNoteAddedEvent.NoteRequirement.Mandatory
                }
            )
        )
    }

    /**
     * Reports the note being dismissed, with the same two-way requirement mapping as the selected
     * event.
     */
    fun trackExpenseNoteDismissed(noteType: ParkingNoteType) {
        analyticsRecorder.track(
            ParkingExpenseNoteDismissedEvent(
                parkingExpenseNote = when (noteType) {
                    ParkingNoteType.Optional -> ParkingExpenseNoteDismissedEvent.NoteRequirement.Optional
                    ParkingNoteType.Mandatory -> ParkingExpenseNoteDismissedEvent.NoteRequirement.Mandatory
                }
            )
        )
    }
}
