/*
 * Lets one snackbar be pending at a time. Each showSnackbar call takes the mutex, publishes a
 * pending entry in the observable visuals state, and suspends. The entry's dismiss or onNudgeShown
 * resumes the call with a result. The finally block then clears visuals, and the lock passes to
 * the next waiting caller.
 */
package net.quarotro.rally.components.snackbar

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.NudgeArrowHost
import unnamed.SnackbarData

@Stable
class RallySnackbarHostState {
    /**
     * Held for as long as a snackbar is pending, so concurrent callers wait their turn instead of
     * overwriting visuals.
     */
    private val mutex = Mutex()
    var visuals: NudgeArrowHost? by mutableStateOf(null)
        private set
    var snackbarType by mutableStateOf(RallySnackbarType.DEFAULT)

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: RallySnackbarDuration = RallySnackbarDuration.Short,
        type: RallySnackbarType = RallySnackbarType.DEFAULT,
        hapticEffect: RallySnackbarHapticEffect = RallySnackbarHapticEffect.SUCCESS,
    ): RallySnackbarResult {
        // Wraps the plain arguments and delegates, so both overloads share the same queueing and
        // result path.
        val visuals = SnackbarVisualsImpl(
            message = message,
            actionLabel = actionLabel,
            duration = duration,
            type = type,
            hapticEffect = hapticEffect,
        )
        return showSnackbar(visuals)
    }

    suspend fun showSnackbar(
        visuals: SnackbarData
    ): RallySnackbarResult {
        return mutex.withLock {
            try {
                // Suspends until the pending entry's continuation is resumed. If the caller is
                // cancelled instead, the finally block still clears visuals before the lock is
                // released.
                suspendCancellableCoroutine { continuation ->
                    this.visuals = PendingSnackbar(
                        visuals = visuals,
                        continuation = continuation
                    )
                    // Kept in separate state and not reset when visuals is cleared, so it keeps
                    // the last shown type.
                    this.snackbarType = visuals.type
                }
            } finally {
                this.visuals = null
            }
        }
    }

    private data class PendingSnackbar(
        val visuals: SnackbarData,
        val continuation: CancellableContinuation<RallySnackbarResult>,
    ) : NudgeArrowHost {
        override fun dismiss() {
            // A continuation can be resumed only once. This check makes a repeated or late dismiss
            // do nothing after the first result or a cancellation.
            if (continuation.isActive)
                continuation.resume(RallySnackbarResult.Dismissed)
        }

        override val nudgeState: SnackbarData get() = visuals
        override fun onNudgeShown() {
            if (continuation.isActive)
                // Ends the wait with ActionPerformed, the only other way out besides dismiss.
                continuation.resume(RallySnackbarResult.ActionPerformed)
        }
    }

    /** Default [SnackbarData] implementation. */
    @Immutable
    private data class SnackbarVisualsImpl(
        override val message: String,
        override val actionLabel: String?,
        override val duration: RallySnackbarDuration,
        override val type: RallySnackbarType,
        override val hapticEffect: RallySnackbarHapticEffect,
    ) : SnackbarData
}
