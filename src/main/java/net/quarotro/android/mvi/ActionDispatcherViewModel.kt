package net.quarotro.android.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * `ActionDispatcherViewModel` class serves as a base view model class for one-time actions
 * that are not kept as state.
 *
 * This class defines a [SharedFlow] named `actions` to emit actions that do not represent
 * the ongoing state but are meant to be dispatched and handled once.
 *
 * Usage:
 * - Subclass this view model and submit actions using `submitAction` method.
 * - Call `subscribeActions` and implement the `handleAction` method in the subclass to react to these actions.
 */
abstract class ActionDispatcherViewModel<ViewAction>(actionDispatcher: CoroutineDispatcher) : ViewModel() {
    val actions = MutableSharedFlow<ViewAction>()
    val scope = viewModelScope.plus(actionDispatcher)

    abstract val coroutineScope: CoroutineScope
    abstract suspend fun handleAction(action: ViewAction): Any

    /**
     * Emission runs in its own coroutine. MutableSharedFlow() has no replay and no buffer, so emit
     * suspends until every subscriber takes the action. An action submitted before subscribeActions'
     * collector has started waits for it.
     */
    fun submitAction(action: ViewAction) {
        scope.launch {
            actions.subscriptionCount.first { it > 0 }
            actions.emit(action)
        }
    }

    /**
     * Each call adds another collector, so calling it twice makes every action be handled twice.
     */
    fun subscribeActions() {
        actions
            .onStart { }
            .onEach { action ->
                coroutineScope.launch {
                    handleAction(action)
                }
            }
            .launchIn(scope)
    }
}
