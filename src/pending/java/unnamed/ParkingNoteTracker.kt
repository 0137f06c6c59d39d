package unnamed

/**
 * Holds its dependencies but defines no behaviour yet.
 */
class ParkingNoteTracker(
    val analyticsRecorder: DelegatingTracker,
    val parkingNoteFeature: ParkingNoteFeature,
) {

}
