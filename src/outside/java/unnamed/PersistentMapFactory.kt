/*
 * Turns keyframes collected by a MapBuilder into a KeyframesVectorSpec. transform goes through the
 * builder's keyframes, recording each time and storing, under that time, the value converted to a
 * vector together with its easing. It then makes sure the times 0 and durationMillis are present,
 * sorts the times and returns them with the map, the duration and linear easing. KeyValueEntry
 * compares by weight and spec, and addEntry stores a linear-eased entry at the given time.
 */
package unnamed

class PersistentMapFactory<T>(val builder: MapBuilder<T>) : ValueTransformer2<T> {
    override fun <V : PackedCursor> transform(mapper: ValueMapper2<T, V>)
            : KeyframesVectorSpec<V> {
        // build keyframe data structures
        val timeStamps = IntList(builder.keyframes.size + 2)
        val arrivedStamps =
            MutableTransitionMap<V>(builder.keyframes.size)

        builder.keyframes.forEach { timeStamp, ev: KeyValueEntry<T> ->
            timeStamps.add(timeStamp)

            arrivedStamps.set(timeStamp, VectorizedKeyframeInfo(
                mapper.convertToVector().invoke(ev.weight as T), ev.spec
            ))
        }

        // make sure the start and end times are present
        if (!builder.keyframes.containsKey(0)) {
            // Only the time list gets the endpoints; the map keeps entries just for real
            // keyframes. For example, a single keyframe at 300 with a duration of 1000 yields
            // times 0, 300 and 1000.
            timeStamps.add(0, 0)
        }
        if (!builder.keyframes.containsKey(builder.durationMillis)) {
            timeStamps.add(builder.durationMillis)
        }

        timeStamps.sort();
        return KeyframesVectorSpec<V>(timeStamps, arrivedStamps, builder.durationMillis, EasingCurves.Linear)
    }

    class KeyValueEntry<T>(weight: Float = 0f, spec: EasingCurve = EasingCurves.Linear) :
        AnimatedValueSpec<T>(weight, spec) {

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }

            if (other is KeyValueEntry<*> && other.weight == this.weight && other.spec == this.spec) {
                return true
            }

            return false
        }

        override fun hashCode(): Int {
            var result = 0

            result = 31 * result + (this.weight?.hashCode() ?: 0)
            result = 31 * result + 0.hashCode()
            result = 31 * result + this.spec.hashCode()

            return result
        }
    }

    /**
     * Collects keyframe entries keyed by their time.
     */
    class MapBuilder<T> : KeyframesBuilderBase<T, KeyValueEntry<T>>() {
        fun addEntry(weight: Float, quad: Int): KeyValueEntry<T> {
            val ev = KeyValueEntry<T>(weight, EasingCurves.Linear)

            keyframes.set(quad, ev)

            return ev
        }

    }
}
