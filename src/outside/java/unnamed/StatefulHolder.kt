/*
 * Holds a Compose mutable state of a DateValue starting at 0.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StatefulHolder : StateOwner {
    val state: MutableState<DateValue> = androidx.compose.runtime.mutableStateOf(DateValue(0L))
}
