/*
 * Writes the negation of each emitted Boolean into a Compose MutableState; a non-Boolean value
 * throws at the cast.
 */
package net.quarotro.android.parking.flows.startstop.confirmation.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class NegatedStateCollector<T>(
    private val state: MutableState<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.value = !(value as Boolean)
    }
}
