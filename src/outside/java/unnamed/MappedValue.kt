/*
 * totalDuration ignores its arguments and returns (durationSeconds() + startSeconds()) ×
 * 1,000,000, so 2 and 1 give 3,000,000.
 */
package unnamed

interface MappedValue<V: VectorValue> : SelectableItem3<V> {
    override fun totalDuration(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return (durationSeconds() + startSeconds()) * 1000000L
    }

    fun startSeconds(): Int

    fun durationSeconds(): Int
}
