/*
 * Measures a bottom-sheet layout made of five child groups, passed as measurables[0] to [4]:
 * drawer bars, bottom bar content, nested-scroll children, action bars and bars moved by drag.
 * Every group except the bottom bar is measured with looseConstraints, which are derived from the
 * incoming constraints. The bottom bar is limited by the full height minus the tallest drawer bar.
 * The action and drag-moved maxima, all placeables, the layout size and the constructor values are
 * bundled into a SheetPlacementBlock. That block is passed with the scope to m.n1, whose return
 * value is the result.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class MeasureBottomSheetLayout(
    val heightProvider: () -> Float,
    val maxWidth: Int,
    val spacing: Float,
    val contentPolicy: BottomSheetDraggableHolder,
) : IntrinsicMeasurePolicy {
    override fun measure(map: MeasureScope, measurables: List<List<Measurable>>, constraints: Long): MeasuredContent {
        // measurables must hold at least five lists, or List indexing throws
        // IndexOutOfBoundsException. Roles are fixed by position, so reordering groups at the
        // caller swaps their roles.
        val drawerBars                              = measurables[0]
        val bottomBarContentMeasurables             = measurables[1]
        val nestedScrollChildMeasurables            = measurables[2]
        val actionBarMeasurables                    = measurables[3]
        val movedByDragActionBarMeasurables         = measurables[4]

        val width = Constraints.maxWidth(constraints)
        val height = Constraints.maxHeight(constraints)

        val looseConstraints = Constraints.copy(0, 0, 0, 0, 10, constraints)

        val coordinatorContents =
            nestedScrollChildMeasurables.map {
                it.measure(looseConstraints)
            }

        // topBar contents
        val draggableBars =
            drawerBars.map {
                it.measure(looseConstraints)
            }

        // tallest of the top bars
        val maxHeightOfSheet: Int = draggableBars.maxByOrNull { it.b }?.b ?: 0

        // the bottom bar gets what is left below the top bars
        val bottomBarFixedConstraints = Constraints.copy(0, 0, 0, height - maxHeightOfSheet, 7, looseConstraints)

        // bottomBar
        val bottomBarContent =
            bottomBarContentMeasurables.map {
                it.measure(bottomBarFixedConstraints)
            }

        // actionBar contents
        val actionBars: List<Placeable> =
            actionBarMeasurables.map {
                it.measure(looseConstraints)
            }
        val maxWidthAction: Int = actionBars.maxByOrNull { it.a_5 }?.a_5 ?: 0
        val maxHeightAction: Int = actionBars.maxByOrNull { it.b }?.b ?: 0

        // measure fab
        val fabPlaceables: List<Placeable> =
            movedByDragActionBarMeasurables.map {
                it.measure(looseConstraints)
            }
        val maxWidthFAB: Int = fabPlaceables.maxByOrNull { it.a_5 }?.a_5 ?: 0
        val maxHeightFAB: Int = fabPlaceables.maxByOrNull { it.b }?.b ?: 0

        return m.n1(
            map,
            width,
            height,
            SheetPlacementBlock(
                heightProvider,
                maxWidth,
                map,
                width,
                maxWidthAction,
                spacing,
                maxHeightAction,
                maxWidthFAB,
                contentPolicy,
                maxHeightFAB,
                height,
                bottomBarContent,
                draggableBars,
                coordinatorContents,
                actionBars,
                fabPlaceables,
                maxHeightOfSheet,
            ),
        )
    }
}
