/*
 * A no-argument callback that resets the handler's sessionFailed flag to false each time it is
 * invoked.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler

internal class ClearSessionFailed(
    private val handler: OngoingChargingDetailsHandler
) :
    () -> Unit {
    override fun invoke() {
        handler.sessionFailed = false
    }
}
