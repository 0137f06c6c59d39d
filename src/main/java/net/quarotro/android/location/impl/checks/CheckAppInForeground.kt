/*
 * Exposes whether the app is in the foreground as a StateFlow fed by lifecycle callbacks: start
 * sends true and stop sends false. The observer is attached only while the state flow has
 * subscribers and is removed when they leave. Errors are logged and the last value is kept.
 */
package net.quarotro.android.location.impl.checks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.ContextCoroutineScope
import unnamed.CrashlyticsLogger
import kotlinx.coroutines.flow.StateFlow

class CheckAppInForeground(
// app foreground
    private val processLifecycle: LifecycleOwner,
    private val errorRecorder: CrashlyticsLogger,
) {
    operator fun invoke(): StateFlow<Boolean> {
        // Each call builds a new StateFlow in its own main-thread scope, where the observer is
        // added and removed.
        return channelFlow {
            val observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    trySend(true)
                }

                override fun onStop(owner: LifecycleOwner) {
                    trySend(false)
                }
            }

            // Adding the observer replays events up to the current state, so an already started
            // lifecycle sends true at once.
            processLifecycle.lifecycle.addObserver(observer)

            awaitClose {
                processLifecycle.lifecycle.removeObserver(observer)
            }
        }
            .catch { error ->
                errorRecorder.logExceptionWithMessage("ConditionsChecker.ProcessLifecycle failed", error)
            }
            .stateIn(
                scope = ContextCoroutineScope(Dispatchers.Main + CoroutineName("CheckAppInForeground")),
                started = SharingStarted.WhileSubscribed(),
                initialValue = processLifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
            )
    }
}
