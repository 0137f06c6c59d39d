/*
 * Schedules work for one lazy list item. It reads state.f's current value without registering a
 * snapshot read observation. Then it passes the index, that value's constraints, state.d and a
 * LazyItemProviders3 wrapper to state.p.schedule and returns the resulting handle.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.Snapshot

class LazyItemProviderHolder(
    @JvmField val state: LazyListState,
) {
    fun createItemProvider(index: Int): LazyPrefetchState.Handle {
        // Reads the state without registering a read observation
        val observerHandle = Snapshot.currentSnapshot()
        val readObserver = observerHandle?.readObserver()
        val nonObservable = Snapshot.makeCurrentNonObservable(observerHandle)
        val itemProviderLambda: LazyListLayoutResult =
            try {
                state.f.value
            } finally {
                // The finally block restores the previous observer and non-observable state even
                // if the read throws, so the surrounding snapshot keeps tracking later reads.
                Snapshot.restoreNonObservable(observerHandle, nonObservable, readObserver)
            }
        return state.p.schedule(
            index,
            itemProviderLambda.constraints,
            state.d,
            LazyItemProviders3(
                index,
                itemProviderLambda,
            ),
        )
    }
}
