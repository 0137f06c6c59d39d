/*
 * An animation spec that passes every duration, value and velocity query to a vector-based spec
 * built once at construction. With a vector, one keyframe entry is made per vector element. Each
 * entry shares the given delay and duration and takes its easing from that element. Without a
 * vector, a single float spec with the same delay and duration is used. isSelectable always
 * reports false.
 */
package unnamed

class VectorAnimationSpec<V : AnimVector>(
    delayMillis: Float,
    durationMillis: Float,
    vector: V?
) : SelectableItem3<V> {

    val vectorBased: VectorBasedSpec<V> = VectorBasedSpec(
        animationSpec = if (vector != null) {
            KeyframeAnimations().apply {
                // For example, a vector of size 3 gives three entries with the same delay and
                // duration, whose easings come from getValueAt(0), getValueAt(1) and
                // getValueAt(2).
                this.keyframes = Array(vector.size()) {
                    KeyframeEntry(
                        durationMillis = durationMillis,
                        delayMillis = delayMillis,
                        easing = vector.getValueAt(it)
                    )
                }
            }
        } else {
            SingleFloatSpec(delayMillis, durationMillis)
        }
    )

    override fun isSelectable(): Boolean {
        vectorBased.javaClass
        return false
    }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return vectorBased.getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocity(initialValue: V, targetValue: V, initialVelocity: V): V {
        return vectorBased.getVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return vectorBased.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return vectorBased.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }
}
