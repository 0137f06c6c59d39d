package unnamed

class TextValueSetter(
    val textState: MutableValue<String>,
) : (String) -> Unit {
    /**
     * This replaces the whole string, which notifies anyone observing textState.
     */
    override operator fun invoke(invokedValue: String) {
        textState.value = invokedValue
    }
}
