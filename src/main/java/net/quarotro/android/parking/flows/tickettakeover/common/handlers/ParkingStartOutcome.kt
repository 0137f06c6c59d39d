/*
 * Outcome of starting a ticket takeover; its one case carries the new parking's id.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.handlers

internal sealed class ParkingStartOutcome {
    data class ParkingStarted(val parkingId: Long) : ParkingStartOutcome()
}
