package unnamed

/**
 * Holds an analytics recorder and the parking note flow resolver.
 */
class ParkingNoteTracker2(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingNoteFeature: ParkingNoteFlowResolver
) {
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
}
