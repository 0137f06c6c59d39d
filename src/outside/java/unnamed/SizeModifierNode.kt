/*
 * Node that turns four float bounds into constraints for its child. resolveConstraints converts
 * each set bound with v0 and clamps each minimum to its maximum. e measures the child against that
 * target, either by constraining the incoming constraints to it or by mixing set target bounds
 * with incoming ones. h and p answer height queries, and x and z answer width queries, from the
 * child's intrinsics limited by the same target.
 */
package unnamed

import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.layout.IntrinsicMeasurable

class SizeModifierNode : androidx.compose.ui.d.c(), androidx.compose.ui.node.b {
    /**
     * NaN marks an unspecified bound; the initial 0f is a real bound of zero.
     */
    @JvmField
    var minWidth: Float = 0f

    @JvmField
    var minHeight: Float = 0f

    @JvmField
    var maxWidth: Float = 0f

    @JvmField
    var maxHeight: Float = 0f

    /**
     * When true, e constrains the incoming constraints to the target, and the intrinsic queries
     * pass the cross-axis size through unconstrained.
     */
    @JvmField
    var enforceIncoming: Boolean = false

    override fun e(measureScope: androidx.compose.ui.layout.MeasureScope, measurable: Measurable, constraints: Long): MeasureOutcome {
        val target = resolveConstraints(measureScope)
        val result: Long
        if (enforceIncoming) {
            result = ConstraintsMath.constrain(constraints, target)
        } else {
            // Unspecified bounds take the incoming ones, clamped to the target range.
            var resolvedMinWidth: Int
            // Example: with minWidth NaN, an incoming min of 300 and a target max of 200, the
            // minimum becomes 200, so it never exceeds the target.
            if (!minWidth.isNaN()) {
                resolvedMinWidth = DimensionConverter.minWidth(target)
            } else {
                resolvedMinWidth = DimensionConverter.minWidth(constraints)
                val targetMaxWidth = DimensionConverter.maxWidth(target)
                if (resolvedMinWidth > targetMaxWidth) {
                    resolvedMinWidth = targetMaxWidth
                }
            }
            var resolvedMaxWidth: Int
            // Example: with maxWidth NaN, an incoming max of 50 and a target min of 80, the
            // maximum rises to 80.
            if (!maxWidth.isNaN()) {
                resolvedMaxWidth = DimensionConverter.maxWidth(target)
            } else {
                resolvedMaxWidth = DimensionConverter.maxWidth(constraints)
                val targetMinWidth = DimensionConverter.minWidth(target)
                if (resolvedMaxWidth < targetMinWidth) {
                    resolvedMaxWidth = targetMinWidth
                }
            }
            var resolvedMinHeight: Int
            if (!minHeight.isNaN()) {
                resolvedMinHeight = DimensionConverter.minHeight(target)
            } else {
                resolvedMinHeight = DimensionConverter.minHeight(constraints)
                val targetMaxHeight = DimensionConverter.maxHeight(target)
                if (resolvedMinHeight > targetMaxHeight) {
                    resolvedMinHeight = targetMaxHeight
                }
            }
            var resolvedMaxHeight: Int
            if (!maxHeight.isNaN()) {
                resolvedMaxHeight = DimensionConverter.maxHeight(target)
            } else {
                resolvedMaxHeight = DimensionConverter.maxHeight(constraints)
                val targetMinHeight = DimensionConverter.minHeight(target)
                if (resolvedMaxHeight < targetMinHeight) {
                    resolvedMaxHeight = targetMinHeight
                }
            }
            result = ConstraintsMath.create(resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight)
        }
        // The child is measured once with the resolved constraints, and the outcome is built from
        // the placeable's a_5 and b with a placement lambda.
        val placeable = measurable.measure(result)
        return androidx.compose.ui.layout.m.n1(
            measureScope,
            placeable.a_5,
            placeable.b,
            PlacementLambda(placeable, 0),
        )
    }

    // Unspecified (NaN) sizes become 0 for minimums and Int.MAX_VALUE for maximums.
    fun resolveConstraints(measureScope: androidx.compose.ui.layout.MeasureScope): Long {
        // Maximums are resolved first because each minimum is clamped against them; a negative v0
        // result is raised to 0.
        var maxWidthPx: Int
        if (!maxWidth.isNaN()) {
            maxWidthPx = measureScope.v0(maxWidth)
            if (maxWidthPx < 0) {
                maxWidthPx = 0
            }
        } else {
            maxWidthPx = Int.MAX_VALUE
        }
        var maxHeightPx: Int
        if (!maxHeight.isNaN()) {
            maxHeightPx = measureScope.v0(maxHeight)
            if (maxHeightPx < 0) {
                maxHeightPx = 0
            }
        } else {
            maxHeightPx = Int.MAX_VALUE
        }
        var minWidthPx: Int
        if (!minWidth.isNaN()) {
            minWidthPx = measureScope.v0(minWidth)
            if (minWidthPx < 0) {
                minWidthPx = 0
            }
            // Example: a minWidth of 150 against a max of 100 ends at 100; a minimum still equal
            // to Int.MAX_VALUE after clamping falls back to 0.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx
            }
            if (minWidthPx == Int.MAX_VALUE) {
                minWidthPx = 0
            }
        } else {
            minWidthPx = 0
        }
        // Same rules as the width minimum, written with 0 as the starting value.
        var minHeightPx = 0
        if (!minHeight.isNaN()) {
            var px = measureScope.v0(minHeight)
            if (px < 0) {
                px = 0
            }
            if (px > maxHeightPx) {
                px = maxHeightPx
            }
            if (px != Int.MAX_VALUE) {
                minHeightPx = px
            }
        }
        return ConstraintsMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx)
    }

    /**
     * A fixed target height is returned as it is. Otherwise the child's max intrinsic height is
     * taken at the query width, clamped into the target widths unless enforceIncoming is set, and
     * the answer is clamped to the target heights; for example, target widths 0 to 100 turn a
     * query of 250 into 100.
     */
    override fun h(placeable: LookaheadCapablePlaceable, measurable: IntrinsicMeasurable, width: Int): Int {
        val target = resolveConstraints(placeable)
        if (DimensionConverter.hasFixedHeight(target)) {
            return DimensionConverter.maxHeight(target)
        }
        return ConstraintsMath.constrainHeight(
            measurable.maxIntrinsicHeight(if (!enforceIncoming) ConstraintsMath.constrainWidth(width, target) else width),
            target,
        )
    }

    /**
     * Same as h but uses the child's minimum intrinsic height.
     */
    override fun p(placeable: LookaheadCapablePlaceable, measurable: IntrinsicMeasurable, width: Int): Int {
        val target = resolveConstraints(placeable)
        if (DimensionConverter.hasFixedHeight(target)) {
            return DimensionConverter.maxHeight(target)
        }
        return ConstraintsMath.constrainHeight(
            measurable.minIntrinsicHeight(if (!enforceIncoming) ConstraintsMath.constrainWidth(width, target) else width),
            target,
        )
    }

    /**
     * Width counterpart of h: a fixed target width is returned directly; otherwise the child's max
     * intrinsic width at the constrained height is clamped to the target widths.
     */
    override fun x(placeable: LookaheadCapablePlaceable, measurable: IntrinsicMeasurable, height: Int): Int {
        val target = resolveConstraints(placeable)
        if (DimensionConverter.hasFixedWidth(target)) {
            return DimensionConverter.maxWidth(target)
        }
        return ConstraintsMath.constrainWidth(
            measurable.maxIntrinsicWidth(if (!enforceIncoming) ConstraintsMath.constrainHeight(height, target) else height),
            target,
        )
    }

    /**
     * Same as x but uses the minimum intrinsic width.
     */
    override fun z(placeable: LookaheadCapablePlaceable, measurable: IntrinsicMeasurable, height: Int): Int {
        val target = resolveConstraints(placeable)
        if (DimensionConverter.hasFixedWidth(target)) {
            return DimensionConverter.maxWidth(target)
        }
        return ConstraintsMath.constrainWidth(
            measurable.minIntrinsicWidth(if (!enforceIncoming) ConstraintsMath.constrainHeight(height, target) else height),
            target,
        )
    }
}
