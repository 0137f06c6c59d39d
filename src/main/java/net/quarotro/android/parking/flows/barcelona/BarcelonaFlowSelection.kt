/*
 * Event the Barcelona view model emits to report which parking flow was chosen.
 */
package net.quarotro.android.parking.flows.barcelona

import net.quarotro.android.parking.flows.router.ParkingFlowType2

sealed class BarcelonaFlowSelection {
    data class Selected(val flowType: ParkingFlowType2) : BarcelonaFlowSelection()
}
