/*
 * Adapts the charging callbacks into a no-argument function that reports the no-parking choice.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import unnamed.ChargingCallbacks

internal class ChargingWithoutParkingOptionNoParkingSelected(
    private val callbacks: ChargingCallbacks,
) : () -> Unit {
    override fun invoke() = callbacks.onNoParkingSelected()
}
