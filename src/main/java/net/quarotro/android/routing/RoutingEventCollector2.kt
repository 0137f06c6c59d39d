/*
 * Handles registration load states without analytics. Loading updates set the isLoading flag in
 * the view model's view state through a compare-and-set retry, and a result emits UserRegistered
 * on the effect flow. Error results match no branch and are dropped.
 */
package net.quarotro.android.routing

import unnamed.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class RoutingEventCollector2<T>(private val viewModel: RoutingViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as LoadResult<*>
        when {
            result.hasLoading() -> {
                // Retry until the new state is swapped in atomically
                val stream = viewModel.viewStateStream
                do {
                    val old = stream.value
                    val updated = old.copy(isLoading = result.isLoading())
                } while (!stream.compareAndSet(old, updated))
            }

            result.hasResult() -> {
                viewModel.effectFlow.emit(RegistrationEffect.UserRegistered)
            }
        }
    }
}
