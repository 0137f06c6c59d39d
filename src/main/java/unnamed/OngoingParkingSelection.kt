package unnamed

import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

/**
 * How many ongoing parkings a details request finds (OngoingParkingDetailsSelectionHandlerImpl): the one matching parking
 * with its session type, several, or none.
 */
sealed interface OngoingParkingSelection

data class SingleOngoingParking(val type: OngoingParkingSessionType) : OngoingParkingSelection

data object MultipleOngoingParkings : OngoingParkingSelection

data object NoOngoingParking : OngoingParkingSelection
