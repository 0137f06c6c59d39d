package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

class OngoingParkingDetailsSelectionHandlerImpl(
    val repo: PurchaseOrderRepository,
    val errorRecorder: CrashlyticsLogger,
    val activeSessionsNavigation: () -> Unit,
    val callback: ParkingNavigation
) : OngoingParkingDetailsSelectionHandler {

    override fun goToOngoingParkingDetailsIfPossible(
        parkingId: Long,
        isOngoingParkingPayByCard: Boolean,
        reference: String?
    ) {
        val state = repo.state.sessions.value
        val parking = state.firstOrNull { it.parkingId == parkingId }
        // A single session only counts when its id matches; one non-matching session falls through
        // to no parking.
        val selection = if (state.size == 1 && parking != null) {
            SingleOngoingParking(OngoingParkingTypes.sessionTypeOf(parking))
        } else if (state.size > 1) {
            MultipleOngoingParkings
        } else {
            NoOngoingParking
        }
        when (selection) {
            MultipleOngoingParkings -> activeSessionsNavigation()

            is SingleOngoingParking -> when (selection.type) {
                OngoingParkingSessionType.CHARGING -> callback.charging.goToOngoingParking(
                    parkingId
                )

                OngoingParkingSessionType.ANPR -> callback.anpr.goToOngoingParking(
                    parkingId
                )

                // Only the presence of a reference is passed here, not its value.
                OngoingParkingSessionType.BUCKET -> callback.bucket.goToOngoingParking(
                    parkingId,
                    reference != null
                )

                OngoingParkingSessionType.START_STOP,
                OngoingParkingSessionType.SET_END_TIME -> callback.timedParking.goToOngoingParking(
                    parkingId,
                    isOngoingParkingPayByCard,
                    reference != null
                )

                // Tap access is the only type that receives the reference itself.
                OngoingParkingSessionType.TAP_ACCESS -> callback.tapAccess.goToOngoingParking(
                    parkingId,
                    reference
                )

                OngoingParkingSessionType.TICKET_TAKEOVER -> callback.ticketTakeover.goToOngoingParking(
                    parkingId
                )

                OngoingParkingSessionType.PARK_BY_ORDER -> callback.parkByOrder.goToOngoingParking(
                    parkingId
                )

                // An unknown type is logged with the same message as finding no session, so the
                // log cannot tell the two apart.
                OngoingParkingSessionType.UNKNOWN -> errorRecorder.log("OngoingParkingDetailsSelectionHandlerImpl, No ongoing parking found")
            }

            NoOngoingParking -> errorRecorder.log("OngoingParkingDetailsSelectionHandlerImpl, No ongoing parking found")

            else -> throw NoWhenBranchMatchedException()
        }
    }

    interface Contract : OngoingParkingDetailsSelectionHandler.SelectionHandlerContract
}
