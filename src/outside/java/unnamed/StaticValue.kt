/*
 * Resolver that returns its fixed value whatever the composition scope, with equality based on
 * that value.
 */
package unnamed

internal class StaticValue<T>(
    val value: T,
) : Resolver<T> {
    override fun resolve(
        context: CompositionScope,
    ) = value

    override fun equals(other: Any?) =
        this === other
                || (other is StaticValue<*>
                && value == other.value)

    /**
     * A null value hashes to 0, matching equals, which treats two null values as equal.
     */
    override fun hashCode() =
        value?.hashCode() ?: 0

    override fun toString() =
        "StaticValueHolder(value=$value)"
}
