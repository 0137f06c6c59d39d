/*
 * Places content inside a space by bias, where -1 is the start, 0 the centre and 1 the end. The
 * horizontal bias is mirrored in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

data class BiasAlignment(
    val horizontalBias: Float,
    val verticalBias: Float
) : AlignmentFunction {
    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        // Width is packed in the high 32 bits, height in the low 32 bits
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()).toFloat() / 2f
        val centerY = ((space and 0xffffffffL).toInt() - (size and 0xffffffffL).toInt()).toFloat() / 2f

        val resolvedHorizontalBias =
            if (layoutDirection != LayoutDirection.Ltr) horizontalBias * -1 else horizontalBias
        // Example: with space width 100, size 40 and bias 0.5, centerX is 30 and x is 45. Under
        // RTL the bias becomes -0.5 and x is 15.
        val x = centerX * (1 + resolvedHorizontalBias)
        val y = centerY * (1 + verticalBias)

        // Masking y keeps a negative offset from sign-extending into the x half of the packed
        // value.
        return (y.roundToInt().toLong() and 0xffffffffL) or (x.roundToInt().toLong() shl 32)
    }

    data class Horizontal(
        val bias: Float
    ) : AlignmentFunction.HorizontalArranger {
        override fun arrangeHorizontal(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            val resolvedBias = if (layoutDirection != LayoutDirection.Ltr) bias * -1 else bias
            return ((space - size).toFloat() / 2f * (1 + resolvedBias)).roundToInt()
        }
    }

    data class Vertical(
        val bias: Float
    ) : AlignmentFunction.VerticalArranger {
        override fun arrangeVertical(size: Int, space: Int): Int {
            return ((space - size).toFloat() / 2f * (1 + bias)).roundToInt()
        }
    }
}
