/*
 * Two mutable floats accessed by index through the PackedCursor methods, with value equality.
 */
package unnamed

class AnimationVector2D(v1: Float, v2: Float) : PackedCursor() {
    val c: Int = 2
    /**
     * Index 0 gives v1, index 1 gives v2, and any other index gives 0f instead of failing.
     */
    override fun a(index: Int): Float {
        return when (index) {
            0 -> v1
            1 -> v2
            else -> 0f
        }
    }

    override fun b(): Int = c

    /**
     * Returns a fresh zeroed instance, unlike d(), which zeroes this one in place.
     */
    override fun c(): PackedCursor {
        return AnimationVector2D(0f, 0f)
    }

    override fun d() {
        v1 = 0f
        v2 = 0f
    }

    /**
     * Writes to any index other than 0 or 1 are ignored.
     */
    override fun e(value: Float, index: Int) {
        when (index) {
            0 -> v1 = value
            1 -> v2 = value
        }
    }

    var v1 = v1
    var v2 = v2

    override fun equals(other: Any?): Boolean =
        if (other is AnimationVector2D) {
            other.v1 == v1 && other.v2 == v2
        } else {
            false
        }

    override fun hashCode(): Int {
        var result = v1.hashCode()
        result = 31 * result + v2.hashCode()
        return result
    }

    override fun toString(): String = "AnimationVector2D: v1 = $v1, v2 = $v2"
}
