package unnamed

import net.quarotro.android.parking.note.tracking.ParkingNoteType

/**
 * Sends the expense note analytics events.
 */
class ParkingNoteAnalytics(
    val analyticsRecorder: DelegatingTracker,
) : NoteTrackingContract {

    /**
     * The note type decides whether Optional or Mandatory status is sent with the screen-seen
     * event.
     */
    fun trackExpenseNoteShown(noteType: ParkingNoteType) {
        analyticsRecorder.track(
            ParkingExpenseNoteScreenSeen(
                parkingExpenseNote = when (noteType) {
                    ParkingNoteType.Optional -> ParkingExpenseNoteScreenSeen.ExpenseNoteStatus.Optional
                    ParkingNoteType.Mandatory -> ParkingExpenseNoteScreenSeen.ExpenseNoteStatus.Mandatory
                }
            )
        )
    }

    /**
     * Same mapping, for the selected event.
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
     * A tap event is sent with the option enum rather than a requirement value.
     */
    fun trackExpenseNoteCleared(noteType: ParkingNoteType) {
        analyticsRecorder.track(
            ExpenseNoteTapEvent(
                parkingExpenseNote = when (noteType) {
                    ParkingNoteType.Optional -> ExpenseNoteTapEvent.ExpenseNoteOption.OptionalNoteOption
                    ParkingNoteType.Mandatory -> ExpenseNoteTapEvent.ExpenseNoteOption.MandatoryNoteOption
                }
            )
        )
    }

    /**
     * An edit is reported as an added-note event.
     */
    fun trackExpenseNoteEdited(noteType: ParkingNoteType) {
        analyticsRecorder.track(
            ParkingExpenseNoteAddedEvent(
                parkingExpenseNote = when (noteType) {
                    ParkingNoteType.Optional -> ParkingExpenseNoteAddedEvent.NoteRequirement.Optional
                    ParkingNoteType.Mandatory -> ParkingExpenseNoteAddedEvent.NoteRequirement.Mandatory
                }
            )
        )
    }

    /**
     * Dismissal uses its own requirement enum.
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

    /**
     * Sends a fixed argument of 2, whatever the note type.
     */
    override fun trackNoteCleared() {
        analyticsRecorder.track(
            ParkingExpenseNoteClearedEvent(
                2
            )
        )
    }
}
