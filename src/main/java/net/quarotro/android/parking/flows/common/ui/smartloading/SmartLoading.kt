/*
 * Debounces a loading flag so that a request must last showDelay ms before loading is shown, and
 * once shown it stays for at least hideDelay ms. Callers push the wanted flag through setRequested
 * into a MutableStateFlow. flatMapLatest runs one transition per value, cancelling any pending
 * delay, and dispatches on the shared state field to a handler. Each handler records its new state
 * through emitState, so a cancelled transition leaves behind the state the next one resumes from.
 */
package net.quarotro.android.parking.flows.common.ui.smartloading

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@ExperimentalTime
internal class SmartLoading(
    scope: CoroutineScope,
    private val clock: Clock,
    private val showDelay: Long,
    private val hideDelay: Long,
) {

    private sealed interface LoadingState {
        data object Idle : LoadingState
        data class LoadingRequested(val at: Long) : LoadingState
        data class LoadingShown(val at: Long) : LoadingState
    }

    init {
        check(showDelay >= 0L) { "loadingShowDelay must be >=0" }
        check(hideDelay > 0L) { "loadingHideDelay must be positive" }
    }

    /**
     * When showDelay is zero, the flow starts out requested, matching the stateIn initial value
     * below.
     */
    private val requests = MutableStateFlow(showDelay == 0L)
    /**
     * This is read at the start of each transition and written only by emitState, so it carries
     * progress and timestamps across cancelled transitions.
     */
    private var state: LoadingState = LoadingState.Idle

    /**
     * Loading flow that emits a loading state per [setRequested]
     */
    fun setRequested(requested: Boolean): StateFlow<Boolean> {
        // A StateFlow drops a value equal to the current one, so passing the same flag twice
        // starts no new transition.
        requests.update { requested }
        return loadingFlow
    }

    // Each new request cancels the previous transition and starts from the current state
    private val loadingFlow: StateFlow<Boolean> =
        requests.flatMapLatest { requested ->
            flow {
                // This takes a snapshot of the state when the new request arrives. Any state
                // written later by this transition goes through emitState.
                when (val state = state) {
                    LoadingState.Idle -> {
                        onIdle(this, requested = requested)
                    }

                    is LoadingState.LoadingRequested -> {
                        onLoadingRequested(this, requested, state)
                    }

                    is LoadingState.LoadingShown -> {
                        onLoadingShown(this, requested, state)
                    }
                }
            }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), initialValue = showDelay == 0L)

    private suspend fun emitState(flowCollector: FlowCollector<Boolean>, update: LoadingState) {
        // The state is stored before emitting, so a cancellation during emit or a later delay
        // still leaves the recorded state for the next transition.
        state = update

        when (update) {
            LoadingState.Idle -> flowCollector.emit(false)
            is LoadingState.LoadingRequested -> flowCollector.emit(false)
            is LoadingState.LoadingShown -> flowCollector.emit(true)
        }
    }

    private suspend fun onIdle(
        flowCollector: FlowCollector<Boolean>,
        requested: Boolean,
    ) {
        if (requested) {
            if (showDelay > 0L) {
                emitState(
                    flowCollector,
                    update = LoadingState.LoadingRequested(
                        at = clock.now().toEpochMilliseconds(),
                    )
                )
                // If a false request cancels this delay, the state stays LoadingRequested with its
                // timestamp. A later true request then waits only the remainder.
                delay(showDelay)
            }
            emitState(
                flowCollector,
                update = LoadingState.LoadingShown(
                    at = clock.now().toEpochMilliseconds(),
                )
            )
        } else {
            emitState(
                flowCollector,
                update = LoadingState.Idle,
            )
        }
    }

    private suspend fun onLoadingRequested(
        flowCollector: FlowCollector<Boolean>,
        requested: Boolean,
        loadingRequested: LoadingState.LoadingRequested,
    ) {
        if (requested) {
            // With showDelay 500, a request at 1000 and now at 1300, diff is 300 and showRemain is
            // 200. coerceIn keeps the wait within 0 to showDelay if the clock moves backwards.
            val diff =
                (clock.now().toEpochMilliseconds() - loadingRequested.at).coerceIn(0L, showDelay)
            val showRemain = showDelay - diff
            if (showRemain > 0L) {
                delay(showRemain)
            }
            emitState(
                flowCollector,
                update = LoadingState.LoadingShown(
                    at = clock.now().toEpochMilliseconds(),
                )
            )
        } else {
            // Switch to idle
            emitState(
                flowCollector,
                update = LoadingState.Idle,
            )
        }
    }

    private suspend fun onLoadingShown(
        flowCollector: FlowCollector<Boolean>,
        requested: Boolean,
        loadingShown: LoadingState.LoadingShown,
    ) {
        // Loading is already shown, so nothing is emitted and the StateFlow keeps true.
        if (requested) {
            // Continue loading
        } else {
            val diff =
                (clock.now().toEpochMilliseconds() - loadingShown.at).coerceIn(0L, hideDelay)
            val hideRemain = hideDelay - diff
            if (hideRemain > 0L) {
                delay(hideRemain)
            }
            // Switch to idle
            emitState(
                flowCollector,
                update = LoadingState.Idle,
            )

            flowCollector.emit(false)
        }
    }
}
