/*
 * Builds an eagerly started StateFlow of ongoing parkings from the repository's ParkingState2.
 * Only PollerResults map to a list. The direct strategy drops every other state and keeps the last
 * list. The fallback strategy emits null for those states and substitutes cached parkings.
 */
package net.quarotro.android.ongoingparkingrepo.strategies

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2
import unnamed.ContextCoroutineScope
import unnamed.OngoingParking
import unnamed.OngoingParkingCachingStrategy
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo
import kotlinx.coroutines.flow.StateFlow

interface CacheStrategyFactory {
    fun createFlow(scope: ContextCoroutineScope): StateFlow<List<OngoingParking>>

    class DirectFlowStrategy(
        private val repository: OngoingParkingRepo,
    ) : CacheStrategyFactory {
        override fun createFlow(scope: ContextCoroutineScope): StateFlow<List<OngoingParking>> {
            // The initial value is the current state's list, or empty when that state has none.
            return DirectFlowSource(repository.state, this)
                .stateIn(scope, SharingStarted.Eagerly, repository.state.value.toParkingList().orEmpty())
        }
    }

    class DirectWithFallbackStrategy(
        private val repository: OngoingParkingRepo,
        private val cachingStrategy: OngoingParkingCachingStrategy,
    ) : CacheStrategyFactory {
        override fun createFlow(scope: ContextCoroutineScope): StateFlow<List<OngoingParking>> {
            // combine emits only after both flows have emitted, so until the cache emits, the
            // StateFlow keeps that initial value.
            return DirectWithFallbackSource(repository.state, this)
                // Cached parkings are used while the repository has no poller results.
                .combine(cachingStrategy.getAllOngoingParkings()) { directParkings, cachedParkings ->
                    directParkings ?: cachedParkings
                }
                .stateIn(
                    scope,
                    SharingStarted.Eagerly,
                    repository.state.value.toParkingList().orEmpty()
                )
        }
    }

    companion object {
        fun ParkingState2.toParkingList(): List<OngoingParking>? = when (this) {
            is ParkingState2.PollerResults -> parkings
            // Returning null lets each caller choose whether to skip or replace states that have
            // no poller results.
            ParkingState2.PollerIsStarting, ParkingState2.LoggedOut -> null
        }
    }
}
