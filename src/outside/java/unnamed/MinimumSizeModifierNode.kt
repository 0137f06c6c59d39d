/*
 * Measures its content and, when enabled, raises the reported width and height to at least the
 * DefaultSizes.defaultSize values converted through the measure scope. It then places the content
 * with MinimumSizePlacement at that size.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier2
import kotlin.math.max

class MinimumSizeModifierNode : TaggedMarker, Modifier2.c(), androidx.compose.ui.node.b {
    override fun e(
        measureScope: androidx.compose.ui.layout.MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasuredContent {
        // The minimum size is only enforced while attached and enabled through the local
        val shouldApply = n && currentValueOf(DefaultSizes.defaultStyle) as Boolean
        val min = DefaultSizes.defaultSize
        // The child is measured with the incoming constraints unchanged, so the enlarged size is
        // not passed down to it.
        val placeable = measurable.measure(constraints)
        // A 30-pixel placeable with a 48-pixel minimum is reported as 48, while a 60-pixel one
        // stays 60; when disabled, the placeable's own size is kept.
        val width = if (shouldApply) max(placeable.width, measureScope.v0(DpSize.unpackHeight(min))) else placeable.width
        val height = if (shouldApply) max(placeable.height, measureScope.v0(DpSize.unpackWidth(min))) else placeable.height
        return androidx.compose.ui.layout.m.n1(measureScope, width, height, MinimumSizePlacement(width, height, placeable))
    }
}
