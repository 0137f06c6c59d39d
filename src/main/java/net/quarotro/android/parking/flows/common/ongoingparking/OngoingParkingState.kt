/*
 * Three states an ongoing parking can be in: Active and Finished carry the same parking and
 * nonEvcParkingExists data, while NoOngoingParking carries none.
 */
package net.quarotro.android.parking.flows.common.ongoingparking

import unnamed.OngoingParking
import unnamed.OngoingParkingStateData

sealed interface OngoingParkingState {
    data class Active(
        override val ongoingParking: OngoingParking,
        override val nonEvcParkingExists: Boolean,
    ) : OngoingParkingState, OngoingParkingStateData

    data class Finished(
        override val ongoingParking: OngoingParking,
        override val nonEvcParkingExists: Boolean,
    ) : OngoingParkingState, OngoingParkingStateData

    /**
     * The supplier returns this state when the model finds no matching parking at start.
     */
    data object NoOngoingParking : OngoingParkingState
}
