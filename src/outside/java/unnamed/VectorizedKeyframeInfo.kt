/*
 * Pairs a keyframe vector value with its easing and gives value equality over those two fields.
 */
package unnamed

class VectorizedKeyframeInfo<V : PackedCursor>(val vectorValue: V, val easing: EasingFunction) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorizedKeyframeInfo<*>) return false

        if (vectorValue != other.vectorValue) return false
        if (easing != other.easing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // Adds a fixed 0 as a third term, matching the arcMode value 0 in toString; equal objects
        // still hash equally.
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        // The class name and arcMode here are fixed text, not read from any field.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
    }
}
