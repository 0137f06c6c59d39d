/*
 * Stores the negation of each emitted value, cast to Boolean, into the Compose state; non-Boolean
 * values throw.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class InvertedValueCollector<T>(
    private val checkedState: MutableState<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        checkedState.value = !(value as Boolean)
    }
}
