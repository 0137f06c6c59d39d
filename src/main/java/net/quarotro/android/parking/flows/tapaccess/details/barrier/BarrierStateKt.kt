/*
 * Reads the parking area state out of any BarrierState variant.
 */
package net.quarotro.android.parking.flows.tapaccess.details.barrier

import unnamed.BarrierParkingAreaState

/**
 * Loading and NotApplicable fall to else and yield null; Error may also yield null.
 */
val BarrierState.parkingAreaState: BarrierParkingAreaState?
    get() = when (this) {
        is BarrierState.Idle -> null
        is BarrierState.StopParkingSuccess -> parkingAreaState
        is BarrierState.OpenPedestrianDoorSuccess -> parkingAreaState
        is BarrierState.ParkingAreaLoaded -> parkingAreaState
        is BarrierState.Error -> parkingAreaState
        else -> null
    }
