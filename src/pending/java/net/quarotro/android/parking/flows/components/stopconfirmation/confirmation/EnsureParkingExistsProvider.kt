package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import unnamed.InstanceProvider

/**
 * Resolves a handler from the provider on each call rather than holding one.
 */
internal fun ensureParkingExistsHandler(provider: InstanceProvider<EnsureParkingExistsHandler>): EnsureParkingExistsHandler {
    return provider.get()
}
