package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * A measure policy for tabs which measures three slot lists: the tab labels, the elements measured
 * with the incoming constraints and the elements limited to a single tab cell.
 */
class TripleRowMeasurePolicy(@JvmField val itemsState: TabRowState) : MultiListMeasurePolicy {
    override fun measure(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<List<MeasurableChild>>,
        constraints: Long
    ): MeasureOutcome {
        val labels = measurables[0]
        val leadingElements = measurables[1]
        val trailingElements = measurables[2]

        val totalWidth = Constraints.maxWidth(constraints)
        val tabCount = labels.size
        // Shared with the placement block, which reads the tab width from it.
        val tabWidth = Ref.IntRef()
        // With no labels the tab width stays 0 and no division by zero takes place.
        if (tabCount > 0) {
            // Integer division drops the remainder, for example 1000 px over 3 tabs gives 333 px
            // each, leaving 1 px unused.
            tabWidth.element = totalWidth / tabCount
        }

        // The label row is as tall as the tallest label at the tab width.
        val labelRowMinHeight = labels.fold(0) { maxHeight, measurable ->
            maxOf(measurable.maxIntrinsicHeight(tabWidth.element), maxHeight)
        }

        // Update the TabPosition for the tab indicator.
        itemsState.positions.value = labels.mapIndexed { index, measurable ->
            val labelWidth =
                scope.i1(minOf(measurable.maxIntrinsicWidth(labelRowMinHeight), tabWidth.element)) -
                    SelectableChipComposables.smallPadding * 2
            // The indicator width is never less than 24 dp, even when the label minus twice the
            // small padding is narrower.
            val rippleWidth = maxOf(Dp(labelWidth), Dp(24f)).value
            TabPosition(
                scope.i1(tabWidth.element) * index,
                scope.i1(tabWidth.element),
                rippleWidth
            )
        }

        val labelPlaceables = labels.map {
            // Constraint the tab with the minimum height, so that the rows which have different
            // height will be aligned at the end.
            it.measure(
                Constraints.create(tabWidth.element, tabWidth.element, labelRowMinHeight, labelRowMinHeight)
            )
        }

        val leadingElementsPlaceables = leadingElements.map {
            // Leading elements get the incoming constraints with their minimums reset, so they may
            // be smaller than the row.
            it.measure(Constraints.copyWithDefaults(0, 0, 0, 0, 11, constraints))
        }

        // Trailing elements are forced to exactly the tab width, and their height may be anything
        // from 0 up to the label row height.
        val tabsPlaceables = trailingElements.map {
            // Constrain to the tab width and at most the label row height.
            it.measure(
                Constraints.create(tabWidth.element, tabWidth.element, 0, labelRowMinHeight)
            )
        }

        // The row takes the full max width and only the label row height, so the other elements
        // must fit within that height.
        return androidx.compose.ui.layout.m.n1(
            scope,
            totalWidth,
            labelRowMinHeight,
            TabRowPlacement(
                labelPlaceables,
                leadingElementsPlaceables,
                tabsPlaceables,
                tabWidth,
                labelRowMinHeight
            )
        )
    }
}
