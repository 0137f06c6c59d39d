/*
 * Turns a Lifecycle into a StateFlow of its current state, shared in the given scope and seeded
 * with the state at call time. The observer is registered only while the flow has subscribers. The
 * LifecycleOwner overload delegates to its lifecycle.
 */
package net.quarotro.android.mvvm.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.StateFlow

public fun Lifecycle.asStateFlow(scope: CoroutineScope): StateFlow<Lifecycle.State> {
    val lifecycle = this
    return callbackFlow {
        // Sends the owner's state after each event, not the event itself.
        val observer = LifecycleEventObserver { owner, _ -> trySend(owner.lifecycle.currentState) }
        lifecycle.addObserver(observer)
        // Suspends the producer until collection is cancelled. With WhileSubscribed's default zero
        // timeout, that happens as soon as the last subscriber leaves, and the observer is removed
        // then.
        awaitClose {
            lifecycle.removeObserver(observer)
        }
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        lifecycle.currentState
    )
}

public fun LifecycleOwner.asStateFlow(scope: CoroutineScope): StateFlow<Lifecycle.State> {
    return lifecycle.asStateFlow(scope)
}
