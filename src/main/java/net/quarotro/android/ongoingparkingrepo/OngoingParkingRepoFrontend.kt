/*
 * Serves ongoing parkings to callers as two StateFlows. The full list comes from a flow strategy
 * chosen at construction. The second is derived from it and leaves out parkings the user marked as
 * stopped. A non-null caching strategy also starts cache synchronization from repository state.
 * Refreshes go straight to the repository.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.DirectFlowStrategy
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.DirectWithFallbackStrategy
import unnamed.ContextCoroutineScope
import unnamed.OngoingParking
import unnamed.OngoingParkingCachingStrategy
import unnamed.PurchaseOrderRepository
import kotlinx.coroutines.flow.StateFlow
import unnamed.Logger2

class OngoingParkingRepoFrontend(
    scope: ContextCoroutineScope,
    private val repo: OngoingParkingRepo,
    private val cachingStrategy: OngoingParkingCachingStrategy?,
) : PurchaseOrderRepository {
    private val parkingsFlow = when {
        // With no cache, the repository flow is exposed on its own.
        cachingStrategy == null -> {
            Logger2.forest.logMessage("Ongoing parking caching is disabled, using direct repository flow strategy")
            DirectFlowStrategy(repo)
        }

        else -> {
            Logger2.forest.logMessage("Ongoing parking caching is enabled, using direct with fallback flow strategy")
            val synchronizer = CachingSynchronizer(cachingStrategy, scope)
            // Started during construction; the synchronizer object is not retained, only its
            // collection in scope.
            synchronizer.startSynchronization(repo.state)
            DirectWithFallbackStrategy(repo, cachingStrategy)
        }
    }.createFlow(scope)

    /**
     * Refreshes the ongoing parking list via the underlying repository.
     *
     * @return Result with the list of ongoing parkings if successful, or exception if failed
     */
    override suspend fun refreshOrders(): Result<List<OngoingParking>> = repo.refreshOngoingParkingList()

    /**
     * Unfiltered, so parkings marked as stopped by the user are included.
     */
    override fun observeOrders(): StateFlow<List<OngoingParking>> = parkingsFlow


    /**
     * Must be declared below parkingsFlow, which is read for the filtered initial value; Eagerly
     * keeps it current. Example: [A, B stopped] yields [A].
     */
    private val _state = parkingsFlow
        .map { parkings -> parkings.filter { it.markedAsStoppedByUser.not() } }
        .stateIn(scope, SharingStarted.Eagerly, parkingsFlow.value.filter { it.markedAsStoppedByUser.not() })


    override val state: StateFlow<List<OngoingParking>>
        get() = _state

    interface OngoingParkingRepoFrontendFactory {
        fun create(scope: ContextCoroutineScope): OngoingParkingRepoFrontend
    }
}
