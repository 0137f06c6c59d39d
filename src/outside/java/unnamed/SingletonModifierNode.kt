/*
 * A modifier node that measures its child. When n is true and the minimum interactive size read
 * from composition locals is positive, it enlarges the result to at least that size and reports
 * the centering offsets as alignment lines.
 */
package unnamed

import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Dp

class SingletonModifierNode : androidx.compose.ui.d.c(), TaggedMarker, androidx.compose.ui.node.b {
    var alignmentLines: LinkedHashMap<AlignmentLine, Int>? = null

    override fun e(measureScope: androidx.compose.ui.layout.MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // coerceAtLeast leaves NaN unchanged, which is why the NaN checks follow.
        val minimumInteractiveSize = (CompositionLocalConsumers.currentValueOf(this, InteractiveComponentSizeKt.d) as Dp).value.coerceAtLeast(minimumValue = 0f)

        val placeable = measurable.measure(constraints = constraints)
        val enforceMinimumTouchTarget = n && !minimumInteractiveSize.isNaN() && minimumInteractiveSize > 0f

        val minimumTouchTargetSizePx = if (!minimumInteractiveSize.isNaN()) measureScope.v0(minimumInteractiveSize) else 0
        val width = if (enforceMinimumTouchTarget) maxOf(a = placeable.width, b = minimumTouchTargetSizePx) else placeable.width
        val height = if (enforceMinimumTouchTarget) maxOf(a = placeable.height, b = minimumTouchTargetSizePx) else placeable.height

        // Example: a 30 by 20 child with minimumTouchTargetSizePx 48 is laid out at 48 by 48 with
        // offsets 9 and 14; a child wider than 48 keeps its width and gets offset 0.
        if (enforceMinimumTouchTarget) {
            // The map is created once with room for two lines and reused on later measures.
            val alignmentLines = alignmentLines ?: LinkedHashMap<AlignmentLine, Int>(2).also { alignmentLines = it }
            alignmentLines[InteractiveComponentSizeKt.b] = Math.round((minimumTouchTargetSizePx - placeable.width) / 2f).coerceAtLeast(minimumValue = 0)
            alignmentLines[InteractiveComponentSizeKt.a] = Math.round((minimumTouchTargetSizePx - placeable.height) / 2f).coerceAtLeast(minimumValue = 0)
        }

        return measureScope.V0(
            width, height, alignmentLines ?: emptyMap(),
            PlacementBlock(width, height, placeable),
        )
    }
}
