/*
 * View model base that keeps one view state in a MutableStateFlow and sends one-off effects
 * through effectFlow. The flow is seeded by createInitialState the first time viewStateStream or
 * viewState is read, not at construction. Subclasses change state only through updateViewState,
 * and their coroutines run in a scope that adds the given dispatcher and a CoroutineErrorHandler
 * to viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import net.quarotro.android.mvi.ActionDispatcherViewModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseViewModel2<ViewState: Any, ViewAction: Any, ViewEffect: Any>(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher
) : ActionDispatcherViewModel<ViewAction>(actionDispatcher) {

    abstract fun createInitialState(): ViewState

    private val state by lazy {
        createInitialState()
    }

    val viewStateStream: MutableStateFlow<ViewState> by lazy {
        MutableStateFlow(state)
    }

    val viewState: StateFlow<ViewState> by lazy {
        viewStateStream.asStateFlow()
    }

    /**
     * MutableStateFlow.update runs the reducer in a compare-and-set loop, so under concurrent
     * updates it may run more than once and should have no side effects.
     */
    protected fun updateViewState(reducer: ViewState.() -> ViewState) {
        viewStateStream.update(reducer)
    }

    /**
     * Effects have no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    val effectFlow = MutableSharedFlow<ViewEffect>()

    val effects: SharedFlow<ViewEffect> = effectFlow.asSharedFlow()

    final override val coroutineScope: CoroutineScope = viewModelScope
        .plus(dispatcher)
        .plus(CoroutineErrorHandler(this))
}
