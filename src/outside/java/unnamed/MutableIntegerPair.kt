/*
 * A mutable pair of optional ints that serves as the min and max of IntRange2 by aliasing both to
 * first and second, with value equality and a copy of both fields.
 */
package unnamed

class MutableIntegerPair(
    var first: Int? = null,
    var second: Int? = null,
) : IntRange2, Copyable {
    override var minValue: Int?
        get() = first
        set(value) {
            first = value
        }
    override var maxValue: Int?
        get() = second
        set(value) {
            second = value
        }

    override fun copy(): Any = MutableIntegerPair(first, second)

    override fun equals(other: Any?): Boolean =
        other is MutableIntegerPair && first == other.first && second == other.second

    override fun hashCode(): Int = (first.hashCode() * 31) + second.hashCode()

    /**
     * Null ends print as ??, so first 3 and second null give 3-??.
     */
    override fun toString(): String = "${first ?: "??"}-${second ?: "??"}"
}
