/*
 * Layout node that lets its one child overflow along the axis chosen by isVertical and records
 * that overflow in dimensionState. Measuring leaves the child unbounded on that axis and caps the
 * node's own size. It then writes the maximum offset, the clamped current offset and both sizes
 * into dimensionState before placement. dimensionState is lateinit, so it must be assigned before
 * the first measure.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.semantics.SemanticsProperties

internal class ChildSizeModifierNode : androidx.compose.ui.d.c(), androidx.compose.ui.node.b, SemanticsProvider {
    var isVertical: Boolean = false

    lateinit var dimensionState: ScrollState

    override fun e(
        measureScope: androidx.compose.ui.layout.MeasureScope,
        measurable: ebb,
        constraints: Long,
    ): MeasurePolicyBlock {
        gj3.b(
            constraints,
            if (isVertical) Orientation.Vertical else Orientation.Horizontal
        )

        // The arguments swap with isVertical: vertical passes cr4.i(constraints) and
        // Int.MAX_VALUE, horizontal passes Int.MAX_VALUE and cr4.h(constraints), so exactly one
        // maximum is unbounded.
        val childMaxPrimaryAxis = if (isVertical) Int.MAX_VALUE else cr4.h(constraints)

        val childConstraints = cr4.b(
            0,
            if (isVertical) cr4.i(constraints) else Int.MAX_VALUE,
            0,
            childMaxPrimaryAxis,
            5,
            constraints
        )
        val placeable = measurable.X(childConstraints)

        val measuredWidth =
            placeable.a_5.coerceAtMost(cr4.i(constraints))
        val measuredHeight =
            placeable.b.coerceAtMost(cr4.h(constraints))

        val maxOffsetState =
            dimensionState.maxValue
        val offsetState =
            dimensionState.offset

        // This is the overflow along the scroll axis. For example, a vertical child 1500 tall
        // capped to 1000 gives 500, while a 600-tall child under that cap gives 0; the value is
        // never negative.
        val maxOffset =
            if (isVertical) placeable.b - measuredHeight
            else placeable.a_5 - measuredWidth

        (maxOffsetState as SnapshotIntState).applyIntValue(maxOffset)
        val snapshot = ieh.a.a()
        val observer = snapshot?.e()
        val previous = ieh.a.b(snapshot)
        try {
            // If the content shrank, the stored offset is pulled down to the new maximum, for
            // example 700 becomes 500, so it never points past the end.
            if ((offsetState as SnapshotIntState).readIntValue() > maxOffset) {
                offsetState.applyIntValue(maxOffset)
            }
        } finally {
            // Because this runs in finally, ieh.a.d gets the values captured before the try even
            // if the body throws.
            ieh.a.d(snapshot, previous, observer)
        }

        (dimensionState.totalScroll as SnapshotIntState).applyIntValue(if (isVertical) measuredHeight else measuredWidth)
        (dimensionState.targetOffset as SnapshotIntState).applyIntValue(if (isVertical) placeable.b else placeable.a_5)

        return androidx.compose.ui.layout.m.n1(
            measureScope,
            measuredWidth,
            measuredHeight,
            ScrollPlacementBlock(this, maxOffset, placeable)
        )
    }

    override fun x(
        placeable: LookaheadCapablePlaceable,
        measurable: vn9,
        size: Int,
    ) = measurable.T(if (isVertical) Int.MAX_VALUE else size)

    override fun z(
        placeable: LookaheadCapablePlaceable,
        measurable: vn9,
        size: Int,
    ) = measurable.Q(if (isVertical) Int.MAX_VALUE else size)

    override fun p(
        placeable: LookaheadCapablePlaceable,
        measurable: vn9,
        size: Int,
    ) = measurable.K(if (isVertical) size else Int.MAX_VALUE)

    override fun h(
        placeable: LookaheadCapablePlaceable,
        measurable: vn9,
        size: Int,
    ) = measurable.t(if (isVertical) size else Int.MAX_VALUE)

    override fun applySemantics(semantics: SemanticsSetter) {
        androidx.compose.ui.semantics.b.t(semantics)
        val newValue = ScrollRangeValue(
            ScrollValueProvider(this, 1),
            ScrollMaxValueProvider(this, 3)
        )

        if (isVertical) {
            // Vertical nodes report the range under property v and horizontal ones under u, both
            // backed by providers that reference this node.
            semantics.set(SemanticsProperties.v, newValue)
        } else {
            semantics.set(SemanticsProperties.u, newValue)
        }
    }
}
