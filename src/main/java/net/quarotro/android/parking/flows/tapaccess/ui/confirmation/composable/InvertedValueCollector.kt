package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable

import androidx.compose.runtime.MutableState
import unnamed.ValueCollector

class InvertedValueCollector<T>(
    private val checkedState: MutableState<Boolean>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a non-Boolean value is emitted; true becomes false
        // and false becomes true.
        checkedState.value = !(value as Boolean)
    }
}
