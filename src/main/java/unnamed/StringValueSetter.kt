package unnamed

/**
 * Callback that writes each received string into the held mutable value.
 */
internal class StringValueSetter(
    private val target: MutableValue<String>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        target.value = newValue
    }
}
