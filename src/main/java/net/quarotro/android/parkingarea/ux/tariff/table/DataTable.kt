/*
 * Lays out rows of strings as an aligned grid inside a ConstraintLayout. Short rows are first
 * padded with empty strings, and then each cell gets a reference. Barriers above and below each
 * row, and on both sides of each column, let every cell sit below the tallest cell of the previous
 * row and after the widest cell of the previous column. Only the first row's cells are passed
 * enabled = true.
 */
package net.quarotro.android.parkingarea.ux.tariff.table

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import unnamed.ColumnBarriers
import unnamed.RallyText
import unnamed.TableCell
import unnamed.TableRow

/**
 * The rows have 5, 3, 5 and 5 entries, so the padding in DataTable is used.
 */
val sampleTableData = listOf(
    listOf("", "a", "b", "c", "d"),
    listOf("a1234", "a2","a3"),
    listOf("b1", "b2","b3","b4", "b5"),
    listOf("c1", "c2","c3","c4", "c5")
)


@Composable
fun DataTable(
    tableData: List<List<String>>
) {
    // maxOf throws on an empty list, so tableData needs at least one row. For example, with
    // longestRow = 5, the row ("a1234", "a2", "a3") gains two empty strings.
    val longestRow = tableData.maxOf { it.size }
    val filledTableData = tableData.map {
        val list = mutableListOf<String>()
        list.addAll(it)
        repeat(longestRow - it.size) {
            list.add("")
        }
        list
    }
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Each row gets a reference per cell plus barriers above and below all of its cells
        val rows = filledTableData.map { row ->
            val cells = row.map { TableCell(createRef(), it) }
            val refs = cells.map { it.ref }.toTypedArray()
            TableRow(
                createTopBarrier(*refs),
                createBottomBarrier(*refs),
                cells
            )
        }
        val topGl = createGuidelineFromTop(0.dp)
        val startGl = createGuidelineFromStart(0.dp)
        // This is the same value as longestRow. Because every padded row has this many cells,
        // cells[columnIndex] below cannot go out of range.
        val columnCount = tableData.maxOf { it.size }
        // Barriers on both sides of every column, so the next column starts after the widest cell
        val columns = (0 until columnCount).map { columnIndex ->
            val refs = rows.map { it.cells[columnIndex].ref }.toTypedArray()
            ColumnBarriers(
                createStartBarrier(*refs),
                createEndBarrier(*refs)
            )
        }
        rows.forEachIndexed { rowIndex, row ->
            val topAnchor =
                if (rowIndex == 0) topGl else rows[rowIndex - 1].bottomBarrier
            row.cells.forEachIndexed { columnIndex, cell ->
                val startAnchor = if (columnIndex == 0) {
                    startGl
                } else {
                    // Each cell anchors to the column's shared end barrier rather than to its
                    // neighbour in the same row, so every cell in a column starts at the same x.
                    columns[columnIndex - 1].endBarrier
                }
                val startMargin = if (columnIndex == 0) 0.dp else 16.dp
                // Rows with an empty first cell sit closer to the row above
                val topMargin = if (rowIndex == 0) {
                    0.dp
                } else if (row.cells.first().value.isNotEmpty()) {
                    8.dp
                } else {
                    4.dp
                }
                RallyText(
                    Modifier.constrainAs(cell.ref) {
                        top.linkTo(topAnchor, margin = topMargin)
                        start.linkTo(startAnchor, margin = startMargin)
                    },
                    text = cell.value,
                    enabled = rowIndex == 0
                )
            }
        }
    }
}
