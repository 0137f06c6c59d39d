/*
 * Adapts the charging callbacks into a no-argument function that reports a parking account
 * selection.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import unnamed.ChargingCallbacks

internal class ChargingWithParkingOptionWithSingleAccountParkingAccountSelected(
    private val callbacks: ChargingCallbacks,
) : () -> Unit {
    override fun invoke() = callbacks.onParkingAccountSelected()
}
