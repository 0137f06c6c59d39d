package unnamed

/**
 * Holds a value for the argument and its properties
 *
 * @property value Value for argument
 * @property state Information about this argument
 */
public class ValueHolder8 internal constructor() {
    public var value: Any? = null
        set(newValue) {
            // Every write, including null, also marks state as set, so an explicit null differs
            // from no value.
            field = newValue
            state.value = newValue
            state.set = true
        }

    public val state: ValueHolderState = ValueHolderState()

    /**
     * Set type for this argument
     */
    @Suppress("UNCHECKED_CAST")
    public fun setType(type: NavArgumentDefault<*>) {
        // Unchecked cast; the stored type accepts any value afterwards.
        this.state.type = type as NavArgumentDefault<Any?>
    }
}
