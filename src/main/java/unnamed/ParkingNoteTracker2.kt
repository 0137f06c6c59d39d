package unnamed

/**
 * Holds an analytics recorder and the parking note flow resolver.
 */
class ParkingNoteTracker2(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingNoteFeature: ParkingNoteFlowResolver
)
