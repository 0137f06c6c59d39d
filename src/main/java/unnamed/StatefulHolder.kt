package unnamed

class StatefulHolder : StateOwner {
    /**
     * State starts at a DateValue of zero until updated.
     */
    val state: MutableValue<DateValue> = androidx.compose.runtime.mutableStateOf(DateValue(0L))
}
