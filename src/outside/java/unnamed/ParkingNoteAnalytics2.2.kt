// Piece of ParkingNoteAnalytics2.kt: the class's contract and its cleared-note event wait here, as
// NoteTrackingContract and ParkingExpenseNoteClearedEvent are declared nowhere (what the event's
// argument 2 stands for is not known from its one caller). Put ") : NoteTrackingContract {" back on
// the class and the method into it when they are written, then delete this file.
package unnamed

/*
class ParkingNoteAnalytics2(
    val analyticsRecorder: DelegatingTracker,
) : NoteTrackingContract {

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
*/
