/*
 * Measures its child with the maximum height lifted and reports a height capped by
 * viewportConstraints. It then hands itself, the measured child and that capped height to
 * VerticalScrollPlacer for placement. Equality and hashing compare all four constructor values, so
 * instances built from equal inputs compare equal.
 */
package unnamed

/**
 * Layout modifier that measures its child without a height limit and lays it out
 * no taller than the incoming maximum height.
 */
class VerticalScrollModifier(
    val scrollerPosition: OrientedFloatValue,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> PageLayout
) : androidx.compose.ui.layout.g {

    override fun e(
        measureScope: androidx.compose.ui.layout.MeasureScope,
        measurable: ChildMeasurable,
        constraints: Long
    ): MeasuredContent {
        val viewportConstraints = ConstraintsOps.maxHeight(constraints)
        // Mask 7 takes the first three bounds from the incoming constraints; only the maximum height is lifted.
        val noHeightConstraints = ConstraintsOps.copy(0, 0, 0, Int.MAX_VALUE, 7, constraints)
        val childMeasurable = measurable.measure(noHeightConstraints)

        // Example: with viewportConstraints at 300, a child measuring 900 tall gives a layout
        // height of 300, while a 200-tall child keeps 200. The width always follows the child.
        val minOf = minOf(childMeasurable.height, viewportConstraints)

        val layoutWidth = childMeasurable.width
        val layoutHeight = minOf
        return androidx.compose.ui.layout.m.n1(
            measureScope,
            layoutWidth,
            layoutHeight,
            VerticalScrollPlacer(this, childMeasurable, layoutHeight)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // textLayoutResultProvider is compared as a function reference, so a newly created lambda
        // makes the modifiers unequal even when its body is the same.
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    /**
     * Combines the same four values that equals compares, keeping hashCode consistent with
     * equality.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset.hashCode()
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(" +
            "scrollerPosition=$scrollerPosition, " +
            "cursorOffset=$cursorOffset, " +
            "transformedText=$transformedText, " +
            "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
