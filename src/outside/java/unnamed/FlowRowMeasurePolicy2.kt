/*
 * Measures children left to right and wraps them into rows, then hands the rows and each row's top
 * position to FlowRowPlacer. A running width and height are kept for the row being filled. When
 * the next child would not fit the parent's max width, flushRow stores the row, advances the total
 * height and resets the running values. The layout takes the parent's max width, or the widest row
 * when width is unbounded.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy

class FlowRowMeasurePolicy(val horizontalSpacing: Float, val verticalSpacing: Float) : MeasurePolicy {

    override fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val rows = ArrayList<List<Placeable>>()
        val rowHeights = ArrayList<Int>()
        val rowPositions = ArrayList<Int>()
        val maxWidth = Ref.IntRef()
        val totalHeight = Ref.IntRef()
        val currentRow = ArrayList<Placeable>()
        val rowWidth = Ref.IntRef()
        val rowHeight = Ref.IntRef()
        val childConstraints = ConstraintsFactoryKt.createConstraints(Constraints.maxWidth(constraints), 0, 13)
        val size = measurables.size
        for (i in 0 until size) {
            val placeable = measurables[i].measurePlaceable(childConstraints)
            val empty = currentRow.isEmpty()
            val horizontal = this.horizontalSpacing
            if (!empty) {
                val element = rowWidth.element
                // The break test applies only to a non-empty row, so a child wider than the max
                // width still gets a row of its own instead of leaving an empty row behind.
                if (scope.v0(horizontal) + element + placeable.a_5 > Constraints.maxWidth(constraints)) {
                    flushRow(rows, totalHeight, scope, this.verticalSpacing, currentRow, rowHeights, rowHeight, rowPositions, maxWidth, rowWidth)
                }
            }
            // Horizontal spacing is added only between items, never before the first item of a
            // row.
            if (!currentRow.isEmpty()) {
                val element = rowWidth.element
                rowWidth.element = scope.v0(horizontal) + element
            }
            currentRow.add(placeable)
            rowWidth.element += placeable.a_5
            rowHeight.element = Math.max(rowHeight.element, placeable.b)
        }
        if (!currentRow.isEmpty()) {
            flushRow(rows, totalHeight, scope, this.verticalSpacing, currentRow, rowHeights, rowHeight, rowPositions, maxWidth, rowWidth)
        }
        val width = if (Constraints.maxWidth(constraints) != Int.MAX_VALUE) Constraints.maxWidth(constraints) else Math.max(maxWidth.element, Constraints.minWidth(constraints))
        return m.n1(scope, width, Math.max(totalHeight.element, Constraints.minHeight(constraints)),
                FlowRowPlacer(rows, scope, this.horizontalSpacing, width, rowPositions))
    }

    companion object {
        @JvmStatic
        fun flushRow(rows: ArrayList<List<Placeable>>, totalHeight: Ref.IntRef, scope: MeasureScope, spacing: Float,
                currentRow: ArrayList<Placeable>, rowHeights: ArrayList<Int>, rowHeight: Ref.IntRef,
                rowPositions: ArrayList<Int>, maxWidth: Ref.IntRef, rowWidth: Ref.IntRef) {
            if (!rows.isEmpty()) {
                val element = totalHeight.element
                totalHeight.element = scope.v0(spacing) + element
            }
            // Stores a copy because currentRow is cleared and reused below.
            rows.add(0, currentRow.toList())
            rowHeights.add(rowHeight.element)
            // The row's top is recorded before its height is added. With heights 20 and 30 and a
            // spacing that v0 turns into 8, the tops are 0 and 28 and the total is 58.
            rowPositions.add(totalHeight.element)
            totalHeight.element += rowHeight.element
            maxWidth.element = Math.max(maxWidth.element, rowWidth.element)
            currentRow.clear()
            rowWidth.element = 0
            rowHeight.element = 0
        }
    }
}
