/*
 * Defines one measure step over grouped measurables and derives all four intrinsic sizes from it
 * by default. Each intrinsic method wraps every measurable in an IntrinsicSizeMeasurePolicy tagged
 * with min or max and with width or height. It then runs measure on the receiver built from this
 * scope and its layoutDirection, bounding only the axis that was given, and reads one number from
 * the result. The outer and inner list structure survives the wrapping, so measure sees the same
 * grouping as in a real pass.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope

/**
 * Implementers must supply measure. The four intrinsic methods work through it, so they only stay
 * correct if measure handles both the wrapped and the ordinary measurables.
 */
interface IntrinsicMeasurePolicy {
    /**
     * A definition for the core measure block.
     */
    fun androidx.compose.ui.layout.m.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasuredContent

    /**
     * Returns the estimated intrinsic width of the layout.
     */
    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        textContentMeasurables: List<List<IntrinsicMeasurable>>,
        availableHeight: Int
    ): Int {
        // wrapping the measurables into Intrinsics
        val measurables = textContentMeasurables.map { measurables ->
            measurables.map {
                // Tagging with Max and Width tells each wrapper which intrinsic query it stands in
                // for.
                IntrinsicSizeMeasurePolicy(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
                )
            }
        }
        // Only maxHeight is set; the Compose Constraints defaults leave width unbounded and both
        // minimums at zero. The value returned is the result's lineCount.
        return androidx.compose.ui.layout.e(this, layoutDirection).measure(
            measurables = measurables,
            constraints = Constraints(maxHeight = availableHeight)
        ).lineCount
    }

    /**
     * Returns the estimated minimum intrinsic width of the layout.
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(
        textContentMeasurables: List<List<IntrinsicMeasurable>>,
        availableHeight: Int
    ): Int {
        // wrapping the measurables into Intrinsics
        val measurables = textContentMeasurables.map { measurables ->
            measurables.map {
                // The wrappers are tagged Min here; otherwise this matches maxIntrinsicWidth.
                IntrinsicSizeMeasurePolicy(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width
                )
            }
        }
        // This uses the same height-only bound as the max version and again returns lineCount.
        return androidx.compose.ui.layout.e(this, layoutDirection).measure(
            measurables = measurables,
            constraints = Constraints(maxHeight = availableHeight)
        ).lineCount
    }

    /**
     * Returns the estimated intrinsic height of the layout.
     */
    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        textContentMeasurables: List<List<IntrinsicMeasurable>>,
        availableWidth: Int
    ): Int {
        // wrapping the measurables into Intrinsics
        val measurables = textContentMeasurables.map { measurables ->
            measurables.map {
                IntrinsicSizeMeasurePolicy(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
                )
            }
        }
        // Here width is capped at availableWidth and height is left unbounded, and the measured
        // height is returned.
        return androidx.compose.ui.layout.e(this, layoutDirection).measure(
            measurables = measurables,
            constraints = Constraints(maxWidth = availableWidth)
        ).height
    }

    /**
     * Returns the estimated minimum intrinsic height of the layout.
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(
        textContentMeasurables: List<List<IntrinsicMeasurable>>,
        availableWidth: Int
    ): Int {
        // wrapping the measurables into Intrinsics
        val measurables = textContentMeasurables.map { measurables ->
            measurables.map {
                IntrinsicSizeMeasurePolicy(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
                )
            }
        }
        // This is the Min counterpart of maxIntrinsicHeight: the same width bound, and the height
        // is read back.
        return androidx.compose.ui.layout.e(this, layoutDirection).measure(
            measurables = measurables,
            constraints = Constraints(maxWidth = availableWidth)
        ).height
    }
}
