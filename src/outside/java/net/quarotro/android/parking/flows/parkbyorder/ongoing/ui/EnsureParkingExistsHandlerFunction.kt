/*
 * Adapts a Provider of EnsureParkingExistsHandler into a plain function that fetches a handler
 * each time it is called.
 */
package net.quarotro.android.parking.flows.parkbyorder.ongoing.ui

import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler

class EnsureParkingExistsHandlerFunction(private val provider: Provider<EnsureParkingExistsHandler>) :
    Function0<EnsureParkingExistsHandler> {
    override fun invoke(): EnsureParkingExistsHandler = provider.get()
}
