/*
 * One-off outcomes of a manual parking start for the page to act on: an authorization address, a
 * local parker dialog, or a started parking. ParkingState delivers them wrapped in SingleEvent.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.handlers

import net.quarotro.android.parking.flows.common.network.models.PackageName

sealed class ManualStartEvent {
    data class AuthNeeded(val url: String) : ManualStartEvent()
    data class ShowLocalParkerDialog(
        val packageName: PackageName,
        val id: Long
    ) : ManualStartEvent()

    data class ParkingStarted(
        val ongoingParkingId: Long?,
        val parkingUserId: Long?,
        val parkingAreaNumber: Long
    ) : ManualStartEvent()
}
