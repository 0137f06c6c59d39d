/*
 * Turns a Provider4 into a no-argument function. Each invoke calls get(), so the handler is
 * fetched at call time rather than at construction.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler

private class OngoingAnprParkingPageReference(@Suppress("PropertyName") private val `receiver`: Provider4<EnsureParkingExistsHandler>) :
    Function0<EnsureParkingExistsHandler> {
    override fun invoke(): EnsureParkingExistsHandler {
        return receiver.get()
    }
}
