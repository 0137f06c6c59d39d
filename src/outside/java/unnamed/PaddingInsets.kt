/*
 * Holds four Dp insets and exposes them as pixel values through the IntrinsicWidthMeasurer
 * overrides, each converting one side with dpToRoundedPx. Equality compares all four sides with
 * Dp.isEqualDp, and hashCode combines the same four fields, so equal instances hash alike.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp

class PaddingInsets(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp,
) : IntrinsicWidthMeasurer {
    /**
     * Returns left in rounded pixels and ignores the layout direction, so the sides are not
     * swapped for right-to-left layouts.
     */
    override fun minWidth(converter: PxDpSpConverter, layoutDirection: LayoutDirection): Int {
        return converter.dpToRoundedPx(left)
    }

    override fun maxWidth(converter: PxDpSpConverter, layoutDirection: LayoutDirection): Int {
        return converter.dpToRoundedPx(right)
    }

    /**
     * The overloads without a layout direction return top and bottom rather than the horizontal
     * sides.
     */
    override fun minWidth(converter: PxDpSpConverter): Int {
        return converter.dpToRoundedPx(top)
    }

    override fun maxWidth(converter: PxDpSpConverter): Int {
        return converter.dpToRoundedPx(bottom)
    }

    override fun equals(obj: Any?): Boolean {
        return if (this === obj) {
            true
        } else {
            obj is PaddingInsets && Dp.isEqualDp(left, obj.left) && Dp.isEqualDp(
                top,
                obj.top
            ) && Dp.isEqualDp(right, obj.right) && Dp.isEqualDp(bottom, obj.bottom)
        }
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        return 31 * result + bottom.hashCode()
    }

    override fun toString(): String {
        return "Insets(left=${left}, top=${top}, right=${right}, bottom=${bottom})"
    }
}
