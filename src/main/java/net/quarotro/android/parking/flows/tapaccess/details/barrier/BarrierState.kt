/*
 * Models each stage of a barrier interaction as a sealed hierarchy. The success, loaded and error
 * variants carry the parking area state, while Idle, Loading and NotApplicable carry none.
 */
package net.quarotro.android.parking.flows.tapaccess.details.barrier

import net.quarotro.android.parking.flows.common.network.models.Parking
import unnamed.BarrierParkingAreaState

/**
 * Represents the various states of interaction with a barrier.
 */
sealed class BarrierState {
    /**
     * Idle is a plain class, not a data object, so two Idle instances compare unequal and each new
     * one counts as a distinct state.
     */
    class Idle : BarrierState()
    data object Loading : BarrierState()
    data class StopParkingSuccess(
        val parkingAreaState: BarrierParkingAreaState,
        val response: Parking,
    ) : BarrierState()
    data class OpenPedestrianDoorSuccess(
        val parkingAreaState: BarrierParkingAreaState,
        val message: String = "Pedestrian door opened successfully."
    ) : BarrierState()
    data class ParkingAreaLoaded(
        val parkingAreaState: BarrierParkingAreaState,
    ) : BarrierState()

    data object NotApplicable : BarrierState()
    data class Error(
        val parkingAreaState: BarrierParkingAreaState? = null,
        val message: String,
    ) : BarrierState()
}
