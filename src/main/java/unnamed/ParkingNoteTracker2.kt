package unnamed

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Holds an analytics recorder and the parking note flow resolver.
 */
class ParkingNoteTracker2(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingNoteFeature: ParkingNoteFlowResolver
) {
    /** The analytics recorder (the ticket takeover's scan tap is tracked on it). */
    val recorder: DelegatingTracker get() = analyticsRecorder

    /** The parking note flow resolver (the manual ANPR start reads the note setting through it). */
    val noteFlowResolver: ParkingNoteFlowResolver get() = parkingNoteFeature

    /**
     * The parking note item of the set confirmation shows only when the note is mandatory
     * (ParkingConfirmationViewModel: isParkingNoteEnabled is ParkingNoteFlowResolver.isMandatory),
     * so its tap is tracked as a mandatory note's selection.
     */
    fun trackParkingNote() {
        analyticsRecorder.track(
            ParkingExpenseNoteSelectedEvent(ParkingExpenseNoteSelectedEvent.NoteRequirement.Mandatory)
        )
    }
    /**
     * A parking started by the ticket takeover (ParkingStateHandlerImpl): the start event with the
     * started parking's id, the area and the account's parking note setting; the takeover sets no
     * length, type or price.
     */
    fun trackStartParking(area: ParkingArea, parkingId: Long, parkingUserId: Long, origin: StartParkingEvent.Origin) {
        val parkingExpenseNote = when (parkingNoteFeature.resolveFlowType(parkingUserId)) {
            ParkingNoteFlowType.None -> StartParkingEvent.ParkingExpenseNote.Disabled
            ParkingNoteFlowType.Optional -> StartParkingEvent.ParkingExpenseNote.Optional
            ParkingNoteFlowType.Mandatory -> StartParkingEvent.ParkingExpenseNote.Mandatory
        }
        analyticsRecorder.track(
            StartParkingEvent(
                false, parkingId, 0L, null, null, area.id, area.areaType, null, "", null, origin, false,
                parkingExpenseNote,
            )
        )
    }
}
