/*
 * Measures and places box children. Each child is measured with the content constraints, and the
 * box takes the largest child size but never less than the incoming minimum. Children that match
 * the parent size are measured last, fixed to that final box size, and every child is then placed
 * by the alignment. A single child takes a shorter path under the same rules. Two policies are
 * equal when their alignment and propagation flag match.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy

class BoxMeasurePolicy(val alignment: AlignmentFunction, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        // With no children, the box simply takes the minimum width and height of the incoming
        // constraints.
        if (measurables.isEmpty()) return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints)) {}
        // Without propagation the minimum width and height bits are cleared, so children may be smaller than the box.
        val contentConstraints: Long = if (propagateMinConstraints) constraints else constraints and 0x1fffffffcL.inv()
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildData
            val width: Int
            val height: Int
            val placeable: Placeable
            // A child with no box data, or one that does not match the parent size, is measured
            // normally; only a matching child takes the else branch.
            if (if (boxChildData != null) !boxChildData.matchParentSize else true) {
                placeable = measurable.measure(contentConstraints)
                width = Math.max(Constraints.minWidth(constraints), placeable.width)
                height = Math.max(Constraints.minHeight(constraints), placeable.height)
            } else {
                // A lone matching child has no sibling to size against, so the box takes the
                // minimum size and the child is fixed to exactly that size.
                width = Constraints.minWidth(constraints)
                height = Constraints.minHeight(constraints)
                val fixedWidth = Constraints.minWidth(constraints)
                val fixedHeight = Constraints.minHeight(constraints)
                if (!(fixedHeight >= 0 && fixedWidth >= 0)) {
                    Preconditions.throwIllegalArgumentException("width and height must be >= 0")
                }
                placeable = measurable.measure(ConstraintsFactory.createConstraints(fixedWidth, fixedWidth, fixedHeight, fixedHeight))
            }
            return measureScope.layout(width, height) {
                placeInBox(placeable, measurable, measureScope.layoutDirection, width, height, alignment)
            }
        }
        // Slots for matching children stay null until the second pass fills them.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var width = Constraints.minWidth(constraints)
        var height = Constraints.minHeight(constraints)
        var hasMatchParentSizeChildren = false
        for (i in 0 until measurables.size) {
            val measurable = measurables[i]
            val boxChildData = measurable.parentData as? BoxChildData
            if (if (boxChildData != null) !boxChildData.matchParentSize else true) {
                val placeable = measurable.measure(contentConstraints)
                placeables[i] = placeable
                // Example: a 0 by 0 minimum with children of 100 by 40 and 60 by 80 gives a box of
                // 100 by 80.
                width = Math.max(width, placeable.width)
                height = Math.max(height, placeable.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }
        if (hasMatchParentSizeChildren) {
            // If the width is Int.MAX_VALUE the minimum drops to 0, so the match-parent
            // constraints keep a finite lower bound.
            val minWidth = if (width != Int.MAX_VALUE) width else 0
            val minHeight = if (height != Int.MAX_VALUE) height else 0
            // The minimum and maximum are both the box size measured from the other children, so a
            // 100 by 80 box fixes matching children to exactly 100 by 80.
            val matchParentSizeConstraints = ConstraintsFactory.constraintsOf(minWidth, width, minHeight, height)
            for (i2 in 0 until measurables.size) {
                val measurable = measurables[i2]
                val boxChildData = measurable.parentData as? BoxChildData
                if (if (boxChildData != null) boxChildData.matchParentSize else false) {
                    placeables[i2] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }
        return measureScope.layout(width, height) {
            for (i3 in placeables.indices) {
                val element = placeables[i3]
                if (element != null) {
                    placeInBox(element, measurables[i3], measureScope.layoutDirection, width, height, alignment)
                }
            }
        }
    }

    override fun equals(obj: Any?): Boolean {
        var z: Boolean
        z = false
        if (this !== obj) {
            if (obj is BoxMeasurePolicy) {
                if (alignment == obj.alignment) {
                    if (propagateMinConstraints == obj.propagateMinConstraints) {
                        z = true
                    }
                }
            }
        } else {
            z = true
        }
        return z
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal policies share a hash.
        return alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ')'
    }
}
