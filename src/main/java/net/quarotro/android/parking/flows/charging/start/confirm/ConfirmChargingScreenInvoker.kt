/*
 * Wraps any action as a function object whose invoke simply runs that action.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

internal class ConfirmChargingScreenInvoker(private val action: () -> Unit) : () -> Unit {
     override fun invoke() = action()
}
