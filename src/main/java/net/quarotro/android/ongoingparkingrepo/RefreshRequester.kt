package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import unnamed.OngoingParking

/**
 * Manages refresh request signals and provides suspendable refresh.
 *
 * [refreshOngoingParkingList] emits a signal on the shared flow and suspends
 * until its pending request is resolved.
 */
internal class RefreshRequester {

    /**
     * With replay of one, a collector that subscribes after the emit still sees the latest signal,
     * and tryEmit never fails because older signals are dropped.
     */
    internal val refreshRequests = MutableSharedFlow<Unit>(replay = 1)
    val refreshRequestsFlow = refreshRequests.asSharedFlow()

    /**
     * CompletableDeferreds registered by [refreshOngoingParkingList],
     * resolved once the refreshed list is available.
     */
    val pendingRequests = mutableListOf<CompletableDeferred<Result<List<OngoingParking>>>>()

    /**
     * Requests a refresh on the main dispatcher and suspends until the
     * registered request is resolved.
     */
    suspend fun refreshOngoingParkingList(): Result<List<OngoingParking>> {
        // Running on the main dispatcher keeps every add to the unsynchronized pendingRequests
        // list on one thread.
        return withContext(Dispatchers.Main) {
            val deferred = CompletableDeferred<Result<List<OngoingParking>>>()
            // The request is registered before the signal goes out, so a resolver reacting to the
            // signal always finds it.
            pendingRequests.add(deferred)
            refreshRequests.tryEmit(Unit)
            deferred.await()
        }
    }
}
