/*
 * Layout modifier node that measures its child with the constraints shrunk by the padding. It
 * reports a size of child plus padding, clamped to the incoming constraints, and places the child
 * offset by the left and top padding. The left and right sides are resolved for the current layout
 * direction.
 */
package unnamed

class PaddingNode : androidx.compose.ui.d.c(), androidx.compose.ui.node.b {
    lateinit var padding: PaddingValues2

    override fun e(
        measureScope: androidx.compose.ui.layout.MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasuredContent {
        val leftPadding = padding.getLeftPadding(measureScope.layoutDirection)
        val topPadding = padding.getTopPadding()
        val rightPadding = padding.getRightPadding(measureScope.layoutDirection)

        val bottomPadding = padding.getBottomPadding()

        val zero = 0f

        val condition = (Dp.compareDp(leftPadding, zero) >= 0) and
                (Dp.compareDp(topPadding, zero) >= 0) and
                (Dp.compareDp(rightPadding, zero) >= 0)

        // All four sides must be zero or more; a negative value on any side throws.
        if (!((Dp.compareDp(bottomPadding, zero) >= 0) and condition)) {
            Preconditions3.throwIllegalArgument("Padding must be non-negative")
        }
        val left = measureScope.v0(leftPadding)
        val horizontal = measureScope.v0(rightPadding) + left

        val top = measureScope.v0(topPadding)
        val vertical = measureScope.v0(bottomPadding) + top
        // For example, left 16 and right 8 give horizontal 24. The child is measured with 24 less
        // width, and the reported width is the child's width plus 24, clamped to the constraints.
        val placeable =
            measurable.measure(ConstraintsHelper.offset(-horizontal, constraints, -vertical))

        return androidx.compose.ui.layout.m.n1(
            measureScope,
            ConstraintsHelper.constrainWidth(placeable.a_5 + horizontal, constraints),
            ConstraintsHelper.constrainHeight(placeable.b + vertical, constraints),
            PaddingPlacement(left, top, placeable)
        )
    }
}
