/*
 * Reports analytics for the active-sessions screen. Closing by back sends a closed event, and
 * confirm sends a seen event with session counts taken from one snapshot of the ongoing parkings.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import androidx.lifecycle.ViewModel

class OngoingParkingAnalytics(
    private val analyticsRecorder: DelegatingTracker,
    private val ongoingParkingRepo: PurchaseOrderRepository
) : ViewModel(), ActionListener4 {

    override fun dismiss() {
        analyticsRecorder.track(
            ActiveSessionsScreenClosedEvent(
                source = ActiveSessionsScreenClosedEvent.ClosedSource.NativeBack
            )
        )
    }

    override fun confirm() {
        // The state is read once, so all four counts describe the same list.
        val ongoingParkings = ongoingParkingRepo.state.value

        val evcCount = ongoingParkings.count { it.isEvc }.toLong()
        val nonEvcCount = ongoingParkings.count { !it.isEvc }.toLong()

        // Counts only non-EVC sessions of the listed time types, so it never exceeds nonEvcCount.
        // For example, one EVC session, one NORMAL_TIME session and one session of another type
        // give 1 EVC, 2 non-EVC, 1 normal and a total of 3.
        val normalCount = ongoingParkings.count {
            if (it.isEvc) return@count false
            when (it.parkingType) {
                OngoingParkingType.NORMAL_TIME,
                OngoingParkingType.EXT_TIME,
                OngoingParkingType.PERSONNEL_TIME,
                OngoingParkingType.RESIDENTIAL_TIME,
                OngoingParkingType.START_STOP,
                OngoingParkingType.START_DURATION_STOP,
                OngoingParkingType.BUY_TIME -> true

                else -> false
            }
        }.toLong()

        analyticsRecorder.track(
            ActiveSessionsScreenSeenEvent(
                numberOfEVSessions = evcCount,
                numberOfTemporaryIdSessions = nonEvcCount,
                numberOfNormalSessions = normalCount,
                totalNumberOfActiveSessions = ongoingParkings.size.toLong()
            )
        )
    }
}
