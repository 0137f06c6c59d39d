/*
 * Invoking it suspends on callbacks.onEvent and returns whatever that call returns.
 */
package net.quarotro.android.homemap.ui

import unnamed.ParkingFlowCallbacks3

internal class ParkingFlowCallbacksAdapter(
    private val callbacks: ParkingFlowCallbacks3
) {
    suspend operator fun invoke() = callbacks.onEvent()
}
