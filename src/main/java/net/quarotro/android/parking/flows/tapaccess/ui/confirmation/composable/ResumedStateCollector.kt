/*
 * Sends downstream whether each emitted value, cast to Lifecycle.State, is RESUMED; values of
 * other types throw.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

class ResumedStateCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as Lifecycle.State) == Lifecycle.State.RESUMED)
    }
}
