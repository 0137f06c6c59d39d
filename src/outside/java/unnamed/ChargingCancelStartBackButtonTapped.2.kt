// Piece of unnamed/ChargingCancelStartBackButtonTapped.kt (src/main/java); not compiled, out for good. The class's
// companion: compose ui's alignment-line reading of a lookahead-capable placeable (LookaheadCapablePlaceable's
// calculateAlignmentAndPlaceChildAsNeeded), library code R8 merged into the event class, over compose's internal
// members (LookaheadCapablePlaceable.child, measureResult, isShallowPlacing, isPlacingForAlignment, replace()).
// Nothing in the app calls it.

import androidx.compose.ui.node.LookaheadCapablePlaceable

    companion object {

        // Uses the line from the measure result if present, otherwise places the child to read its position.
        @JvmStatic
        fun calculateAlignmentLine(placeable: LookaheadCapablePlaceable, lineBuilder: IntCombiner): Int {
            val child = placeable.child
            if (child == null) {
                Preconditions.fail("Child of " + placeable + " cannot be null when calculating alignment line")
            }
            // A key that is present but holds null falls through to Int.MIN_VALUE without asking
            // the child.
            if (placeable.measureResult.alignmentLines.containsKey(lineBuilder)) {
                val stored = placeable.measureResult.alignmentLines.get(lineBuilder) as Int?
                if (stored != null) {
                    return stored
                }
            } else {
                val measureResult = child!![lineBuilder]
                if (measureResult != Int.MIN_VALUE) {
                    // The flags mark this re-placement as done for alignment, and both are cleared
                    // right after replace().
                    child.isShallowPlacing = true
                    placeable.isPlacingForAlignment = true
                    placeable.replace()
                    child.isShallowPlacing = false
                    placeable.isPlacingForAlignment = false
                    // Converts from child to parent coordinates along the line's axis. A line at
                    // 10 with child y of 5 gives 15.
                    return measureResult +
                        (if (lineBuilder is HorizontalIntCombiner) child.position.y else child.position.x)
                }
            }
            // Int.MIN_VALUE means the line is unavailable.
            return Int.MIN_VALUE
        }
    }
