package unnamed

import net.quarotro.android.parking.note.tracking.ParkingNoteType

/**
 * Tracks the expense note of an ongoing parking being dismissed, with the note's type.
 */
interface OngoingParkingTracker {
    fun trackExpenseNoteDismissed(noteType: ParkingNoteType)
}
