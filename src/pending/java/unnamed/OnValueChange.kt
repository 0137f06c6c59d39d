package unnamed

class OnValueChange(
    private val store: KeyValueStore,
    private val key: TrackedEventSink,
    private val state: ValueState<String>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        store.putValue(key, newValue)
        state.value = newValue
    }
}
