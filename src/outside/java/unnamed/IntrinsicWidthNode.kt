/*
 * Modifier node that fixes its child's width to an intrinsic width, minimum or maximum as
 * intrinsicSize says. measureFixedWidth queries that width at the incoming max height and turns it
 * into fixed-width constraints, and both intrinsic width queries report the same choice.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.unit.Constraints

class IntrinsicWidthNode : IntrinsicSizeNode() {
    var isLookaheadEnabled: Boolean = false
    /**
     * Must be set before any measure or intrinsic query; a lateinit read before that throws.
     */
    lateinit var intrinsicSize: IntrinsicSize

    override val isEnforcingWidth: Boolean get() = isLookaheadEnabled

    override fun measureFixedWidth(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints {
        val width = when (intrinsicSize) {
            // Clamped to zero because Constraints.fixedWidth rejects negative widths; the
            // intrinsic queries below pass values through unclamped.
            IntrinsicSize.Min -> measurable.minIntrinsicWidth(constraints.maxHeight).coerceAtLeast(0)
            IntrinsicSize.Max -> measurable.maxIntrinsicWidth(constraints.maxHeight).coerceAtLeast(0)
        }
        return Constraints.fixedWidth(width)
    }

    override fun LookaheadCapablePlaceable.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) =
        when (intrinsicSize) {
            IntrinsicSize.Min -> measurable.minIntrinsicWidth(height)
            IntrinsicSize.Max -> measurable.maxIntrinsicWidth(height)
        }

    /**
     * The max width query returns the same forced intrinsic width as the min width query.
     */
    override fun LookaheadCapablePlaceable.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) =
        when (intrinsicSize) {
            IntrinsicSize.Min -> measurable.minIntrinsicWidth(height)
            IntrinsicSize.Max -> measurable.maxIntrinsicWidth(height)
        }
}
