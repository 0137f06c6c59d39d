/*
 * Exposes, as Compose state, an index window around the first visible item, snapped down to a
 * multiple of 30; update writes a new window only when that item changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max

class VisibleRangeState(firstVisibleItem: Int) : State<IntRange> {
    val rangeState: MutableState<IntRange>
    var lastFirstVisibleItem: Int

    init {
        // Snap to blocks of 30 and keep a margin of items around them.
        val start = firstVisibleItem / 30 * 30
        // For item 75, start is 60 and the range is 0 until 190; for item 250, start 240 gives 140
        // until 370.
        val range = max(start - 100, 0) until start + 130
        rangeState = mutableStateOf(range)
        lastFirstVisibleItem = firstVisibleItem
    }

    fun update(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            val start = firstVisibleItem / 30 * 30
            val range = max(start - 100, 0) until start + 130
            rangeState.value = range
        }
    }

    override val value: IntRange
        get() = rangeState.value
}
