/*
 * Presents an IntrinsicMeasurable as a Measurable whose measure answers with a fixed-size
 * placeable: the chosen axis comes from one min or max intrinsic query, and the other axis takes
 * the incoming max, or 32767 when that axis is unbounded. Parent data and the four intrinsic
 * queries pass straight through to the wrapped measurable.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicMeasurable

class IntrinsicSizeMeasurePolicy(
    @JvmField val measurable: IntrinsicMeasurable,
    @JvmField val minMax: IntrinsicMinMax,
    @JvmField val widthHeight: IntrinsicWidthHeight,
) : Measurable {
    override fun getParentData(): Any? {
        return measurable.getParentData()
    }

    override fun measure(constraints: Long): androidx.compose.ui.layout.Placeable {
        val widthHeight = this.widthHeight
        val widthMode = IntrinsicWidthHeight.Width
        // Size used along an axis that has no upper bound.
        val unbounded = 32767
        val minMax = this.minMax
        val measurable = this.measurable
        // Width mode asks for the intrinsic width at the max height; for example, Max with a
        // bounded max height of 100 yields maxIntrinsicWidth(100) by 100. Any other widthHeight
        // value takes the height path below.
        if (widthHeight == widthMode) {
            val measuredWidth = if (minMax == IntrinsicMinMax.Max) {
                measurable.maxIntrinsicWidth(DimensionConverter.maxHeight(constraints))
            } else {
                measurable.minIntrinsicWidth(DimensionConverter.maxHeight(constraints))
            }
            val measuredHeight = if (DimensionConverter.hasBoundedHeight(constraints)) {
                DimensionConverter.maxHeight(constraints)
            } else {
                unbounded
            }
            return FixedSizePlaceable(measuredWidth, measuredHeight)
        }
        // Mirror case: the intrinsic height is taken at the max width, and the width comes from
        // the bounded max or falls back to 32767.
        val measuredHeight = if (minMax == IntrinsicMinMax.Max) {
            measurable.maxIntrinsicHeight(DimensionConverter.maxWidth(constraints))
        } else {
            measurable.minIntrinsicHeight(DimensionConverter.maxWidth(constraints))
        }
        val measuredWidth = if (DimensionConverter.hasBoundedWidth(constraints)) {
            DimensionConverter.maxWidth(constraints)
        } else {
            unbounded
        }
        return FixedSizePlaceable(measuredWidth, measuredHeight)
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return measurable.maxIntrinsicHeight(width)
    }

    override fun minIntrinsicWidth(height: Int): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return measurable.maxIntrinsicWidth(height)
    }
}
