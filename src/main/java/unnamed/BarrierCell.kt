/*
 * Pairs a stored bottom ConstraintLayout anchor with an untyped list; the top anchor parameter is
 * not kept as a property.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class BarrierCell(
    topBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    val cell: ArrayList<*>
)
