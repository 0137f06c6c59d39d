/*
 * A value holder with no current value whose toString reports only its activity, giving
 * "Empty{Active}" or "Empty{New}".
 */
package unnamed

/** A state with no value. */
class EmptyState2(isActive: Boolean) : ValueHolder7 {
    override val currentValue: Source2? = null

    override val isActive: Boolean = isActive

    override fun toString(): String = buildString {
        append("Empty")
        append('{')

        append(if (isActive) "Active" else "New")

        append('}')
    }
}
