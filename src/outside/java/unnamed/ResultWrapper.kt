/*
 * Holder that always reports inactive and returns its source as the current value.
 */
package unnamed

class ResultWrapper(val source: Source2) : ValueHolder7 {
    override val isActive: Boolean
        get() = false
    override val currentValue: Source2
        get() = source
}
