/*
 * Measures children left to right and wraps them into rows. Each child is measured with the
 * incoming constraints; when it and the horizontal spacing would push the row past maxWidth, the
 * current row is flushed and a new one starts. flushRow records each row's height and top
 * position, and the widest row sets the layout width. The rows and positions then go to
 * FlowRowPlacement.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class FlowRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measureables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val rows: ArrayList<List<Placeable>> = arrayListOf()
        val rowCrossSizes: ArrayList<Int> = arrayListOf()
        val rowCrossPositions: ArrayList<Int> = arrayListOf()
        var maxMainSize = 0
        var crossPosition = 0
        val currentRow: ArrayList<Placeable> = arrayListOf()
        var currentRowMainSize = 0
        var currentRowCrossSize = 0

        val horizontalSpacing = ComposableFunctions.horizontalSpacing.roundToPx()
        val verticalSpacing = ComposableFunctions.verticalSpacing.roundToPx()

        fun flushRow() {
            // Vertical spacing goes only before the second and later rows: heights 20 and 25 with
            // spacing 10 give positions 0 and 30 and a total height of 55.
            if (rows.isNotEmpty()) {
                crossPosition += verticalSpacing
            }
            rows.add(0, currentRow.toList())
            rowCrossSizes.add(currentRowCrossSize)
            rowCrossPositions.add(crossPosition)
            crossPosition += currentRowCrossSize

            maxMainSize = maxOf(maxMainSize, currentRowMainSize)

            currentRow.clear()
            currentRowMainSize = 0
            currentRowCrossSize = 0
        }

        measureables.forEach { measurable ->
            val placeable = measurable.measure(constraints)

            // The isNotEmpty check means a child wider than maxWidth still sits alone in its own
            // row. Example: maxWidth 100, spacing 8, widths 40, 40, 30: 40+8+40=88 fits, but
            // 88+8+30=126 wraps the 30.
            if (currentRow.isNotEmpty() &&
                currentRowMainSize + horizontalSpacing + placeable.width > constraints.maxWidth
            ) {
                flushRow()
            }

            // add horizontal spacing if not first item
            currentRowMainSize += if (currentRow.isNotEmpty()) horizontalSpacing else 0

            // add width of this child-view
            currentRow += placeable
            currentRowMainSize += placeable.width

            // row cross size
            currentRowCrossSize = maxOf(currentRowCrossSize, placeable.height)
        }

        // add final row
        if (currentRow.isNotEmpty()) {
            flushRow()
        }

        val width = maxOf(maxMainSize, constraints.minWidth)
        val height = maxOf(crossPosition, constraints.minHeight)

        return layout(width, height, FlowRowPlacement(rows, this, width, rowCrossPositions))
    }
}
