/*
 * Holds an index and an offset in two holders made by p.a, keeping a VisibleRangeState tracker on
 * the same index whenever setPosition runs.
 */
package unnamed

import androidx.compose.runtime.p

class IndexOffsetState(index: Int, offset: Int) {
    val indexState = p.a(index)
    val offsetState = p.a(offset)
    val positionTracker = VisibleRangeState(index)
    var dirty = false
    var tag: Any? = null

    fun setPosition(index: Int, offset: Int) {
        // A negative index is passed to oi9.a with a message.
        if (index < 0) {
            oi9.a("Index should be non-negative ($index)")
        }
        indexState.e(index)
        positionTracker.setPage(index = index)
        offsetState.e(offset)
    }
}
