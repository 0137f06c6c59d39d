/*
 * Gets a fresh lookup of EnsureParkingExistsHandler from an injected Provider at call time,
 * returning whatever instance the provider yields.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import javax.inject.Provider

internal fun ensureParkingExistsHandler(provider: Provider<EnsureParkingExistsHandler>): EnsureParkingExistsHandler {
    return provider.get()
}
