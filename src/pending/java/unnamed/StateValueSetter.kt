package unnamed

/**
 * Function object that writes each received string into the wrapped state.
 */
class StateValueSetter(
    val state: ValueState<String>,
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        state.value = value
    }
}
