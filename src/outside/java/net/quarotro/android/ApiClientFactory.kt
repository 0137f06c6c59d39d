/*
 * Builds a new ParkingStatusTracker on each create call, giving it the caller's scope plus the
 * parking status repository and JWT provider from the component.
 */
package net.quarotro.android

import unnamed.ContextCoroutineScope
import unnamed.NullChecks
import unnamed.ParkingStatusTracker

/**
 * Builds [ParkingStatusTracker] instances for a given scope from the app component's bindings.
 */
class ParkingStatusTrackerFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : ParkingStatusTracker.Factory {
    override fun create(scope: ContextCoroutineScope): ParkingStatusTracker {
        val component = provider.component
        val parkingStatusRepository = component.parkingStatusRepositoryProvider.get()
        // The repository must be present; the JWT provider gets no such check.
        NullChecks.requireProvided(parkingStatusRepository)
        val jwtProvider = component.jwtProviderProvider.get()
        return ParkingStatusTracker(scope, parkingStatusRepository, jwtProvider)
    }
}
