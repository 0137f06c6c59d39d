/*
 * Interpolation contract over packed values, where interpolate is computeKey followed by
 * fromPacked.
 */
package unnamed

interface VectorizedSpec<V : PackedCursor> {
    fun isValid(): Boolean

    fun computeKey(initialValue: V, targetValue: V, initialVelocity: V): Long
    /**
     * Implementers only need computeKey and fromPacked for this default. fromPackedAlt is never
     * called from here.
     */
    fun interpolate(initialValue: V, targetValue: V, initialVelocity: V): V {
        return fromPacked(
            computeKey(initialValue, targetValue, initialVelocity),
            initialValue = initialValue, targetValue = targetValue, initialVelocity = initialVelocity
        )
    }

    fun fromPacked(
        key: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V

    fun fromPackedAlt(packed: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}
