package unnamed

import net.quarotro.android.parking.note.common.OngoingParkingNoteHandler

/**
 * The note and start time of an ongoing parking, as the parking note handler reads them.
 */
class OngoingParkingNoteInput(ongoingParking: OngoingParking) : OngoingParkingNoteHandler.OngoingParking {
    override val note: String? = ongoingParking.note
    override val startTime: Long = ongoingParking.startTime
}
