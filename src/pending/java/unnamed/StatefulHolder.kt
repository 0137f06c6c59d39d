package unnamed

import androidx.compose.runtime.MutableState

class StatefulHolder : StateOwner {
    /**
     * State starts at a DateValue of zero until updated.
     */
    val state: MutableState<DateValue> = androidx.compose.runtime.r.g(DateValue(0L))
}
