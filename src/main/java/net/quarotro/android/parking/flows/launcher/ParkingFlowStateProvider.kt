/*
 * Exposes the launcher's latest result as state, null before any result.
 */
package net.quarotro.android.parking.flows.launcher

import kotlinx.coroutines.flow.StateFlow
import unnamed.SingleEvent

interface ParkingFlowStateProvider {
    val state: StateFlow<SingleEvent<ParkingFlowLauncher.ParkingFlowResult>?>

}
