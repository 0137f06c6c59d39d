/*
 * Routes a selected ongoing parking to the matching details screen. onResult reads the current
 * session list from the repository state and classifies it as none, one or several ongoing
 * parkings. Several open the active sessions list. One picks a navigator from the
 * ParkingNavigation callback by session type. None is logged to the error recorder.
 */
package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

class OngoingParkingDetailsSelectionHandlerImpl(
    val repo: PurchaseOrderRepository,
    val errorRecorder: CrashlyticsLogger,
    val activeSessionsNavigation: () -> Unit,
    val callback: ParkingNavigation
) : StatusListener {

    override fun onResult(
        parkingId: Long,
        isOngoingParkingPayByCard: Boolean,
        reference: String?
    ) {
        // The state value is read once, so the classification and the dispatch below both work on
        // the same list snapshot.
        val state = repo.state.value
        val parking = state.firstOrNull { it.parkingId == parkingId }
        // A single session counts only if its id equals parkingId. For example, a one-item list
        // holding id 7 with parkingId 8 falls to NoOngoingParking. Any list of two or more goes to
        // the list screen whatever the id.
        val selection = if (state.size == 1 && parking != null) {
            SingleOngoingParking(parking.sessionType)
        } else if (state.size > 1) {
            MultipleOngoingParkings
        } else {
            NoOngoingParking
        }
        when (selection) {
            MultipleOngoingParkings -> activeSessionsNavigation()

            is SingleOngoingParking -> when (selection.type) {
                // The ongoing charging page opens on the charging's id (its navigator's onTick; the first commit's
                // charging.goToOngoingParking).
                OngoingParkingSessionType.CHARGING -> (callback.chargingOngoingNavigation as TimeListener).onTick(
                    parkingId
                )

                OngoingParkingSessionType.ANPR -> callback.anprOngoingNavigation.onValue(
                    parkingId
                )

                // Only whether a reference came back is passed here, not its text.
                OngoingParkingSessionType.BUCKET -> callback.bucketOngoingNavigation.onStateChanged(
                    parkingId,
                    reference != null
                )

                // The set / start-stop ongoing details: the note-added message when a note came back, the
                // time-adjusted warning when the start adjusted the time.
                OngoingParkingSessionType.START_STOP,
                OngoingParkingSessionType.SET_END_TIME -> callback.setOngoingNavigation.onStateChanged(
                    parkingId,
                    reference != null,
                    isOngoingParkingPayByCard
                )

                // Tap access is the only branch that receives the reference itself, which may be
                // null.
                OngoingParkingSessionType.TAP_ACCESS -> callback.tapAccessDetailsNavigation.onSelected(
                    parkingId,
                    reference
                )

                OngoingParkingSessionType.TICKET_TAKEOVER -> callback.ticketTakeoverOngoingNavigation.navigateToParkingArea(
                    parkingId
                )

                OngoingParkingSessionType.PARK_BY_ORDER -> callback.parkByOrderOngoingNavigation.onTick(
                    parkingId
                )

                // An UNKNOWN type still matched one session, but it is logged with the same
                // message as finding none.
                OngoingParkingSessionType.UNKNOWN -> errorRecorder.log("OngoingParkingDetailsSelectionHandlerImpl, No ongoing parking found")
            }

            NoOngoingParking -> errorRecorder.log("OngoingParkingDetailsSelectionHandlerImpl, No ongoing parking found")

            else -> throw NoWhenBranchMatchedException()
        }
    }

    interface Contract : StatusListener.NavigationFactory
}
