/*
 * Keeps one state in a MutableStateFlow that starts at StateHolder.initialState and is read back
 * as an IndexHolder. updateState loops on compareAndSet: initial and pending states are replaced
 * outright, indexed results are replaced only by a higher index, a final failure is kept, and an
 * invalid state throws IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class InMemoryCache<T> {
    val stateFlow: MutableStateFlow<Any?> =
        MutableStateFlow(StateHolder.initialState)

    fun getState(): IndexHolder<T> {
        return stateFlow.value as IndexHolder<T>
    }

    fun updateState(newState: IndexHolder<T>) {
        // A failed compareAndSet means another writer changed the value after it was read, so the
        // loop reads again and decides again.
        while (true) {
            val currentState = stateFlow.value as IndexHolder<T>
            when (currentState) {
                is InvalidState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                is PendingState -> {
                    if (stateFlow.compareAndSet(currentState, newState)) {
                        return
                    }
                }
                is IndexedResult -> {
                    // Only a newer state replaces the current data
                    val nextState = if (newState.index > currentState.index) newState else currentState
                    if (stateFlow.compareAndSet(currentState, nextState)) {
                        return
                    }
                }
                is FinalFailure -> {
                    if (stateFlow.compareAndSet(currentState, currentState)) {
                        return
                    }
                }
                StateHolder.initialState -> {
                    if (stateFlow.compareAndSet(currentState, newState)) {
                        return
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
