/*
 * Suspends until the repository state first matches PollerResultsCheck and returns the matching
 * state; the scope argument is not used.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo

internal class ReadyStateWatcher(
    private val repository: OngoingParkingRepo,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val stateProvider = repository.state
        // first with a predicate stops collecting after the first match and throws
        // NoSuchElementException if the flow ends without one.
        return stateProvider.first(PollerResultsCheck())
    }
}
