// Piece of unnamed/DispatchingFunction1.kt (same directory); not compiled. The class in src/main holds kind 0 (the
// purchase review's bus event 106: the period picked again). WAIT FOR ScrollableListState (in src/outside) and
// IntOffsetHolder (declared nowhere); no line in the tree builds a DispatchingFunction1 of this kind. It belongs in
// place of the file's else branch (null).
// (ScrollableListState is compose foundation's ScrollState (offset, maxValue, canScrollForward, SAVER); this
// branch is ScrollState's own scroll-delta lambda, R8-merged here, over its private value state and accumulator, so it
// cannot be written against the library: it stays here.)
package unnamed

// invoke: the when's other branch, after kind 0
        else -> {
            // Applies the delta to the integer offset, keeping the fractional remainder for the next call.
            val state = target as ScrollableListState
            val delta = p1 as Float
            val offset = state.offsetState as IntOffsetHolder
            val unclamped = offset.currentValue() + delta + state.remainder
            val clamped = unclamped.coerceIn(0.0f, state.maxOffset())
            // Reports the full delta while unclamped, otherwise only what was actually applied, so
            // callers can tell an edge was hit.
            val withinBounds = unclamped == clamped
            val consumed = clamped - offset.currentValue()
            val rounded = Math.round(consumed)
            offset.updateValue(offset.currentValue() + rounded)
            // Example: offset 10, delta 2.7, remainder 0: consumed 2.7, rounds to 3, remainder
            // -0.3 carried to the next call.
            state.remainder = consumed - rounded
            if (withinBounds) delta else consumed
        }
