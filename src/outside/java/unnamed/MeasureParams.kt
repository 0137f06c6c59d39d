/*
 * Measures one child under either the incoming constraints or ones rebuilt by cr4.b, then reports
 * a width no larger than cr4.i(constraints) and hands placement to ScrollPlacementLambda. Value
 * equality covers the four constructor properties.
 */
package unnamed

import androidx.compose.ui.layout.g
import androidx.compose.ui.layout.MeasureScope
import kotlin.math.min

class MeasureParams(
    val scrollerPosition: OrientedFloatValue,
    val cursorOffset: Int,
    val transformedText: mcj,
    val textLayoutResultProvider: () -> PageLayout?
) : g {

    override fun e(
        scope: MeasureScope,
        measurable: ebb,
        constraints: Long
    ): MeasuredContent {
        // Lift the max width limit when the content does not fit into the available width.
        val newConstraints = if (measurable.T(cr4.h(constraints)) <
            cr4.i(constraints)
        ) {
            constraints
        } else {
            cr4.b(0, Int.MAX_VALUE, 0, 0, 13, constraints)
        }

        return measurable.X(newConstraints).let {
            val placeableWidth = it.a_5

            // min caps the reported width while the placeable keeps its own size, e.g. placeable
            // width 500 against cr4.i(constraints) of 300 reports 300.
            val textFieldWidth = min(placeableWidth, cr4.i(constraints))
            m.n1(
                scope,
                textFieldWidth,
                it.b,
                ScrollPlacementLambda(this, scope, it, textFieldWidth)
            )
        }
    }

    /**
     * Compares all four constructor properties; textLayoutResultProvider uses its own equals,
     * which for a plain lambda means the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasureParams) return false
        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false
        return true
    }

    /**
     * Folds in the same four properties that equals compares, multiplying by 31 between the steps
     * written here.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode() * 31
        result = HashCodes.combine(cursorOffset, result, 31)
        result = (transformedText.hashCode() + result) * 31
        return textLayoutResultProvider.hashCode() + result
    }

    override fun toString(): String =
        "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset +
            ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
}
