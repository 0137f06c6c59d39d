/*
 * Ignores the trigger and returns the given parking state unchanged.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers

import unnamed.WheelParkingState

internal suspend fun latestState(
    trigger: Unit,
    state: WheelParkingState
): WheelParkingState {
    return state
}
