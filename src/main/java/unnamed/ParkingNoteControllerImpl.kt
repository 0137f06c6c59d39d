/*
 * Sends parking list callbacks to analytics. A range change records a seen event, and a selection
 * records a dismissal only for mandatory or optional note flows.
 */
package unnamed

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.parking.note.tracking.ParkingNoteType

class ParkingNoteControllerImpl(
    private val analyticsRecorder: DelegatingTracker,
    private val ongoingParkingTracker: ParkingNoteAnalytics2,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
) : ParkingItemCallback {

    override fun onItemRangeChanged(parkingId: Long, parkingAreaType: Long) {
        // Both flags are always false and the bucket is always NormalBucket; only the two ids
        // vary.
        analyticsRecorder.track(
            OngoingParkingSeenEvent(parkingId, parkingAreaType, false, false, OngoingParkingSeenEvent.ParkingType.NormalBucket),
        )
    }

    override fun onItemSelected(parkingId: Long) {
        when (parkingNoteFeature.resolveFlowType(parkingId)) {
            ParkingNoteFlowType.Mandatory -> ongoingParkingTracker.trackExpenseNoteDismissed(ParkingNoteType.Mandatory)
            ParkingNoteFlowType.Optional -> ongoingParkingTracker.trackExpenseNoteDismissed(ParkingNoteType.Optional)
            // When no note flow applies, nothing is tracked.
            ParkingNoteFlowType.None -> Unit
        }
    }
}
