package unnamed

/**
 * Abstraction for mapping between values [T] and float fractions.
 */
interface RangeAdapter<T> {
    fun toFraction(value: T): Float
    /**
     * isFinished tells whether the change is still in progress or has settled; null means the
     * fraction maps to no value.
     */
    fun fromFraction(fraction: Float, isFinished: Boolean): T?
    fun fromValue(value: Float): T?
    fun isEnabled(value: T): Boolean
    /**
     * These give the allowed fraction bounds used by toFraction and fromFraction.
     */
    val minFraction: Float
    val maxFraction: Float
}
