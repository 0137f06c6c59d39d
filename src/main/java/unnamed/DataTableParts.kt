package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

// The tariff data table's layout parts (DataTable), declared nowhere; written from that caller.

/** One cell of the table: its layout reference and its text. */
data class TableCell(val ref: ConstrainedLayoutReference, val value: String)

/** One row of the table: the barriers above and below all its cells, and its cells. */
data class TableRow(
    val topBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    val cells: List<TableCell>,
)

/** One column of the table: the barriers at the start and at the end of all its cells. */
data class ColumnBarriers(
    val startBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    val endBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
)
