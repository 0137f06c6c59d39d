/*
 * Passes on only values equal to Lifecycle.State.RESUMED to the downstream collector and drops
 * every other state.
 */
package net.quarotro.android.activity.history

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

class ResumedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Lifecycle.State, or the cast throws.
        val lifeCycleState = value as Lifecycle.State

        if (lifeCycleState == Lifecycle.State.RESUMED) {
            downstream.emit(value = value)
        }
    }
}
