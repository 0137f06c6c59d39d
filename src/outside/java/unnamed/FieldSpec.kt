/*
 * Wraps a property accessor with a maximum value, an optional index and an optional setter, and
 * exposes them through PropertyDescriptor overrides. The index serves as the default value.
 */
package unnamed

internal class FieldSpec<Target>(
    private val accessor: PropertyAccessor,
    max: Int,
    private val index: Int? = null,
    private val sign: PropertySetter<Target>? = null
) : PropertyDescriptor() {

    private val name: String = accessor.name

    /**
     * The width is the digit count of max: 9 gives 1, 99 gives 2 and 999 gives 3, while 1000 or
     * more throws.
     */
    val width: Int = when {
        max < 10 -> 1
        max < 100 -> 2
        max < 1000 -> 3
        else -> throw IllegalArgumentException("Max value $max is too large")
    }

    override fun getAccessor(): AccessorBase<Target, Int> {
        return accessor
    }

    override fun getDefaultValue(): Any? {
        return index
    }

    override fun getSign(): PropertySetter<Target>? {
        return sign
    }

    override fun getName(): String {
        return name
    }
}
