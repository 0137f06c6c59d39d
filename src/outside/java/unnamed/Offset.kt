/*
 * Holds a 2D float offset packed into one Long and does per-axis arithmetic on it. Each operation
 * unpacks both halves from their raw bits, computes x and y separately and repacks the result, so
 * no object wraps the floats.
 */
package unnamed

import kotlin.jvm.JvmInline
import kotlin.math.sqrt

@JvmInline
value class Offset(
    val packedValue: Long
) {

    /**
     * The defaults are the current components, so a caller can replace one axis and keep the
     * other.
     */
    fun copy(x: Float = getX(packedValue), y: Float = getY(packedValue)): Offset {
        return Offset(pack(x, y))
    }

    /**
     * Divides both axes by the same value. Dividing by zero follows float rules and gives infinity
     * or NaN per axis.
     */
    operator fun div(operand: Float): Offset {
        return Offset(pack(getX(packedValue) / operand, getY(packedValue) / operand))
    }

    /**
     * Euclidean length of the offset, so (3, 4) gives 5.
     */
    fun getDistance(): Float {
        val x = getX(packedValue)
        val y = getY(packedValue)
        return sqrt(y * y + x * x)
    }

    operator fun minus(other: Offset): Offset {
        return Offset(
            pack(getX(packedValue) - getX(other.packedValue), getY(packedValue) - getY(other.packedValue))
        )
    }

    operator fun plus(other: Offset): Offset {
        return Offset(
            pack(getX(other.packedValue) + getX(packedValue), getY(other.packedValue) + getY(packedValue))
        )
    }

    operator fun times(operand: Float): Offset {
        return Offset(pack(getX(packedValue) * operand, getY(packedValue) * operand))
    }

    override fun toString(): String {
        return format(packedValue)
    }

    companion object {

        private fun format(packed: Long): String {
            // Both halves holding NaN (sign bits ignored) marks an unspecified offset
            if ((packed and 0x7fffffff7fffffffL) == 9205357640488583168L) return "Offset.Unspecified"
            return "Offset(${getX(packed).formatFloat()}, ${getY(packed).formatFloat()})"
        }

        private fun getX(packed: Long): Float {
            // An arithmetic shift moves x's bits down, and toInt keeps just those 32 bits,
            // dropping the sign fill above.
            return Float.fromBits((packed shr 32).toInt())
        }

        private fun getY(packed: Long): Float {
            // The mask keeps only y's 32 bits. toInt then reinterprets them unchanged before they
            // are read back as a float.
            return Float.fromBits((packed and 0xffffffffL).toInt())
        }

        // x goes into the high 32 bits, y into the low 32 bits
        private fun pack(x: Float, y: Float): Long {
            // The mask is needed because toLong sign-extends. A negative y, such as -1f with its
            // top bit set, would otherwise fill the high half with ones and corrupt x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
