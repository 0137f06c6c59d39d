package unnamed

/**
 * Holds an analytics recorder and the parking note flow resolver.
 */
internal class ParkingNoteTracker2(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingNoteFeature: ParkingNoteFlowResolver
)
