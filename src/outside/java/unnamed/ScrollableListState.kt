/*
 * Implements ScrollableController on top of a scrollable state whose deltas are passed to moveBy.
 * Raw deltas and scroll blocks are delegated unchanged to that state. Forward scrolling is allowed
 * while the offset is below maxValue, and backward scrolling while the offset is above zero. The
 * companion saver keeps only the offset across state restoration.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.p
import androidx.compose.runtime.r

class ScrollableListState(initialOffset: Int) : ScrollableController {
    val offset = p.a(initialOffset)

    var pendingDelta: Float = 0f
    val totalScroll = p.a(0)
    val targetOffset = p.a(0)
    val mutatorMutex = MutableInteractionSource()
    val maxValue = p.a(Int.MAX_VALUE)

    val scrollableState = androidx.compose.foundation.gestures.d { moveBy(it) }

    private val canScrollForwardState = r.e {
        // True for any offset below maxValue, including offset 0.
        offset.readIntValue() < maxValue.readIntValue()
    }

    /**
     * Despite its name, this reflects only whether the offset is above zero, and it backs
     * canScrollBackward; for example, at offset 0 with maxValue left at Int.MAX_VALUE, backward is
     * false and forward is true.
     */
    private val isScrollingState = r.e { offset.readIntValue() > 0 }


    override fun isScrollInProgress() = scrollableState.a()
    override fun canScrollForward() = canScrollForwardState.value
    override fun canScrollBackward() = isScrollingState.value


    /**
     * Passes the delta straight through, with no scaling or bounds applied here.
     */
    override fun dispatchRawDelta(delta: Float) = scrollableState.dispatchRawDelta(delta)
    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        scrollableState.scroll(scrollPriority, block)
    }

    /**
     * Exposes the current maxValue reading to callers outside the controller interface.
     */
    fun currentMaxValue(): Int = maxValue.readIntValue()

    companion object {
        // Saves only the offset, and restoring builds a new instance from it, so every other field
        // starts again from its initial value.
        val SAVER = ResultBox<ScrollableListState, Int>(
            { it.offset.readIntValue() },
            { ScrollableListState(it) }
        )
    }
}
