/*
 * Reports list position figures for an ItemCountProvider. Every getter reads listState again on
 * each access, so the figures follow the latest state. getPosition estimates how many items fit in
 * the viewport.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.max
import kotlin.math.min

class LazyListScrollInfo(
    private val listState: LazyListState
) : ItemCountProvider {

    override val hasMore: Boolean
        get() = listState.j().items.isNotEmpty()

    /**
     * items.last() throws on an empty list, so this getter requires hasMore to be true; the result
     * is capped at itemCount - 1.
     */
    override val firstVisible: Int
        get() = min(itemCount - 1, listState.j().items.last().index)

    override val lastVisible: Int
        get() = max(0, listState.h())

    override val itemCount: Int
        get() = listState.j().endIndex

    override fun getPosition(): Int {
        // An empty list returns 0 before any size is read.
        if (listState.j().items.isEmpty()) return 0

        val layoutInfo = listState.j()
        // the viewport size is packed: width in the high 32 bits, height in the low 32 bits
        val viewportSize = when (layoutInfo.orientation) {
            // Example: with width 1080 in the high half and height 1920 in the low half, a
            // vertical list uses 1920.
            Orientation.Vertical -> (layoutInfo.delayMillis and 0xFFFFFFFFL).toInt()
            Orientation.Horizontal -> (layoutInfo.delayMillis shr 32).toInt()
        }

        val itemHeight = DirectDebitStep2Event.estimateHeight(listState.j())
        // A zero height returns 1 instead of dividing by zero.
        if (itemHeight == 0) return 1

        // Example: 1920 / 200 gives 9; a viewport smaller than one item still gives 1.
        return (viewportSize / itemHeight).coerceAtLeast(1)
    }
}
