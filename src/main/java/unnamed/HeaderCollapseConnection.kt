/*
 * Moves the shared expandedHeightPx value in response to nested vertical scrolls. A negative drag
 * is taken before the child scrolls and raises the value toward maxOffset. A positive drag is
 * taken only from what the child leaves over, and it lowers the value toward 0. Each path reports
 * only the amount it actually moved.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.ranges.coerceIn

class HeaderCollapseConnection(
    private val maxOffset: Float,
    private val expandedHeightPx: MutableFloatState
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        if (maxOffset == 0f || delta >= 0) return Offset.Zero

        // With the value at 40, maxOffset 100 and delta -80, the sum 120 is clamped to 100, so the
        // method reports -60 as consumed.
        val newOffset = (expandedHeightPx.floatValue - delta).coerceIn(0f, maxOffset)
        val consumed = expandedHeightPx.floatValue - newOffset
        expandedHeightPx.floatValue = newOffset
        return Offset(0f, consumed)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        if (maxOffset == 0f || delta <= 0) return Offset.Zero

        val newOffset = (expandedHeightPx.floatValue - delta).coerceIn(0f, maxOffset)
        val offsetConsumed = expandedHeightPx.floatValue - newOffset
        expandedHeightPx.floatValue = newOffset
        return Offset(0f, offsetConsumed)
    }
}
