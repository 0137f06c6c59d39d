/*
 * Stores one float as a PackedCursor of size 1: index 0 reads and writes value, any other index
 * reads 0f and ignores writes, reset zeroes it, and equals and hashCode follow value alone.
 */
package unnamed

/**
 * One dimensional vector that holds single float value.
 */
class FloatAnimationVector(var value: Float) : PackedCursor() {
    override fun size(): Int = 1

    override fun getValueAt(index: Int): Float = if (index == 0) value else 0f

    override fun copy(): PackedCursor = FloatAnimationVector(0f)

    override fun reset() {
        value = 0f
    }

    override fun set(value: Float, index: Int) {
        if (index == 0) {
            this.value = value
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is FloatAnimationVector && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = "AnimationVector1D: value = $value"
}
