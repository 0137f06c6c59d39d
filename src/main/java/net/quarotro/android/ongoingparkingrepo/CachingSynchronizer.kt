/*
 * Mirrors repository state into a cache: each PollerResults emission replaces the cached parkings
 * wholesale, and the other states leave the cache as it was.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2
import unnamed.ContextCoroutineScope
import unnamed.OngoingParkingCachingStrategy
import kotlinx.coroutines.flow.StateFlow
import unnamed.Logger2

/**
 * Keeps the ongoing parking cache in sync with the repository state.
 */
class CachingSynchronizer(
    internal val cachingStrategy: OngoingParkingCachingStrategy,
    private val scope: ContextCoroutineScope,
) {
    fun startSynchronization(stateFlow: StateFlow<ParkingState2>) {
        Logger2.forest.logMessage("Starting cache synchronization")
        // Collection runs in the given scope and begins with the StateFlow's current value.
        stateFlow.onEach { state ->
            if (state is ParkingState2.PollerResults) {
                // The whole list is passed on, even when empty.
                cachingStrategy.replaceAll(state.parkings)
            }
        }.launchIn(scope)
    }
}
