/*
 * Lifecycle observer that records each event's target state on the registry and, once a graph is
 * set, pushes that state to every back stack entry.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateForwarder(private val viewModel: DestinationRegistry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val targetState = event.targetState
        viewModel.lifecycleState = targetState

        if (viewModel.graph != null) {
            // Loops over a copy, so changes to backStackEntries during updateLifecycle do not
            // affect this loop.
            for (entry in viewModel.backStackEntries.toMutableList()) {
                val holder = entry.impl
                holder.entry.currentState = event.targetState
                holder.currentState = event.targetState
                holder.updateLifecycle()
            }
        }

    }
}
