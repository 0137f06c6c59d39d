/*
 * Measures one child under constraints loosened on the axes chosen by direction. It then clamps
 * the resulting size back into the incoming constraints and passes that size and a PlacementAction
 * to m.n1. direction and useMaxConstraints are read on each call to e.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Constraints

/**
 * Layout node that loosens the incoming constraints along [direction] before measuring its
 * content and places the result through [offsetProvider].
 */
class DirectionalSizeNode(
    var direction: Direction,
    var useMaxConstraints: Boolean,
    var offsetProvider: (DateValue, LayoutDirection) -> PackedIntOffset
) : androidx.compose.ui.d.c(), androidx.compose.ui.node.b {

    override fun e(
        measureScope: androidx.compose.ui.layout.MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasuredContent {
        // Under Direction.Both both axes are loosened: only Vertical keeps the incoming minimum
        // width, and only Horizontal keeps the incoming minimum height.
        val wrappedConstraints = ConstraintsFactoryKt.createConstraints(
            minWidth = if (direction != Direction.Vertical) {
                0
            } else {
                Constraints.minWidth(constraints)
            },
            maxWidth = if (direction != Direction.Vertical && useMaxConstraints) {
                // When useMaxConstraints is false the maximum stays bounded, so the child may go
                // below the incoming minimum but never above the incoming maximum.
                Int.MAX_VALUE
            } else {
                Constraints.maxWidth(constraints)
            },
            minHeight = if (direction != Direction.Horizontal) {
                0
            } else {
                Constraints.minHeight(constraints)
            },
            maxHeight = if (direction != Direction.Horizontal && useMaxConstraints) {
                Int.MAX_VALUE
            } else {
                Constraints.maxHeight(constraints)
            }
        )

        val placeable: androidx.compose.ui.layout.Placeable = measurable.measure(wrappedConstraints)
        // With an incoming width of 100..200, a placeable.a_5 of 300 gives 200 and a value of 50
        // gives 100, so the wrapper always meets its own constraints.
        val wrapperWidth =
            placeable.a_5.coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
        val wrapperHeight =
            placeable.b.coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
        return androidx.compose.ui.layout.m.n1(
            measureScope,
            wrapperWidth,
            wrapperHeight,
            PlacementAction(
                this, wrapperWidth, placeable, wrapperHeight, measureScope
            )
        )
    }
}
