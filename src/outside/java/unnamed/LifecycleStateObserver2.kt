/*
 * Mirrors a lifecycle into a MutableStateFlow. It writes each event's target state, so collectors
 * see the resulting states and not the events.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

internal class LifecycleStateObserver(
    private val stateFlow: MutableStateFlow<Lifecycle.State>
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        stateFlow.value = event.targetState
    }
}
