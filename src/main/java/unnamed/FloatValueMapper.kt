/*
 * Contract for converting values of T to and from floats and fractions, with range bounds and a
 * discreteness check.
 */
package unnamed

public interface FloatValueMapper<T> {
    public fun fromFloat(value: Float): T?

    public fun fromFraction(fraction: Float, discrete: Boolean): T?

    public fun getMaxValue(): Float

    public fun getMinValue(): Float

    public fun isDiscrete(value: T): Boolean

    public fun toFraction(value: T): Float
}
