/*
 * Wraps another spec and shifts its clock by offset nanoseconds. Play time is reduced by offset
 * before it reaches the delegate, and the reported duration grows by offset.
 */
package unnamed

/**
 * A [VectorizedSpec] that plays [delegate] only once [offset] has passed. Before that it keeps
 * the initial value and the initial velocity.
 */
internal class DelayedSpec<V : PackedCursor> internal constructor(
    val delegate: VectorizedSpec<V>,
    internal val offset: Long
) : VectorizedSpec<V> {
    override fun isInfinite(): Boolean = delegate.isInfinite()

    /**
     * For example, a delegate lasting 300 with an offset of 100 reports 400.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + offset

    override fun getValueAtNanos(
        playTime: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = if (playTime < offset) {
        initialValue
    } else {
        // When playTime equals offset, the delegate runs at its own time zero.
        delegate.getValueAtNanos(playTime - offset, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityAtNanos(
        playTime: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ) = if (playTime < offset) {
        initialVelocity
    } else {
        delegate.getVelocityAtNanos(playTime - offset, initialValue, targetValue, initialVelocity)
    }

    /**
     * Offset and delegate both decide equality, so the same delegate with two different delays
     * gives two unequal specs.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DelayedSpec<*>) {
            return false
        }

        return other.offset == offset && other.delegate == delegate
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields that equality uses, which keeps it consistent with
        // equals.
        return delegate.hashCode() * 31 + offset.hashCode()
    }
}
