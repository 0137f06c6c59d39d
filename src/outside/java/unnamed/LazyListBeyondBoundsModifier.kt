/*
 * Compose layout modifier node that serves beyond-bounds layout requests for a lazy list. layout
 * seeds an interval at the edge placed item and records it in beyondBoundsInfo.intervals. It then
 * widens the interval one item per step in the requested direction and remeasures synchronously
 * each time, running the caller's block until the block returns non-null, items run out or the
 * lookahead limit is hit. The interval is removed and the list remeasured before returning. The
 * measure pass places the child unchanged.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.remeasureSync
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

import kotlin.ranges.coerceAtMost

class LazyListBeyondBoundsModifier :
    Modifier.Node(),
    LayoutModifierNode,
    BeyondBoundsLayoutProvider,
    BeyondBoundsLayout {

    /**
     * All three must be assigned before layout or hasItemsBeyondBounds runs; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var itemProvider: LazyListBeyondBoundsState
    lateinit var beyondBoundsInfo: LazyListBeyondBoundsInfo
    lateinit var orientation: Orientation

    override fun <T> layout(
        direction: BeyondBoundsLayout.LayoutDirection,
        block: BeyondBoundsLayout.BeyondBoundsScope.() -> T?,
    ): T? {
        var result: T? = null
        // With an empty list, no visible items or a detached node, just run the block with a scope
        // that has no more content.
        if (itemProvider.itemCount <= 0 ||
            !itemProvider.hasVisibleItems() ||
            !isAttached
        ) {
            return block(EmptyBeyondBoundsScope)
        }
        // Forward requests grow from the last placed item and backward ones from the first; Left
        // and Right depend on the layout direction.
        val position =
            if (isForwardDirection(direction)) itemProvider.lastPlacedIndex() else itemProvider.firstPlacedIndex()
        var interval = LazyListBeyondBoundsInfo.Interval(position, position)
        // The seed interval covers only the edge item and is recorded in the shared intervals list
        // before any widening.
        beyondBoundsInfo.intervals.add(interval)
        // Stopping condition to prevent an unbounded beyond bounds request.
        val maxLookahead = (2 * itemProvider.visibleItemCount()).coerceAtMost(itemProvider.itemCount)

        var lookaheadCount = 0
        // Each pass widens the interval by exactly one item. A block that keeps returning null
        // therefore walks to the list's end or to the limit.
        while (result == null && hasItemsBeyondBounds(interval, direction) &&
            lookaheadCount++ < maxLookahead
        ) {
            val previousInterval = interval
            val start = previousInterval.start
            val end = previousInterval.end
            val newInterval = if (isForwardDirection(direction)) {
                LazyListBeyondBoundsInfo.Interval(start, end + 1)
            } else {
                LazyListBeyondBoundsInfo.Interval(start - 1, end)
            }
            beyondBoundsInfo.intervals.add(newInterval)
            // Subtract the previous interval as it is no longer needed, we are adding a new interval
            // to include elements from the previous interval.
            beyondBoundsInfo.intervals.remove(interval)
            interval = newInterval

            // The remeasure runs before the block, so the newly included item is already laid out.
            // The scope below captures interval as a variable, so hasMoreContent reads the latest
            // width.
            remeasureSync()
            result = block(
                object : BeyondBoundsLayout.BeyondBoundsScope {

                    override val hasMoreContent: Boolean
                        get() = hasItemsBeyondBounds(interval, direction)
                },
            )
        }

        // Only the final interval remains recorded at this point, so removing it clears this
        // request's entry. The list is then remeasured without it. The early return above never
        // adds an interval.
        beyondBoundsInfo.intervals.remove(interval)
        remeasureSync()

        return result
    }

    /**
     * Measures the child with the incoming constraints and places it at the origin at its own
     * size, so this node leaves the layout unchanged.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    /**
     * The node is its own provider, so the list receives this same instance as its beyond-bounds
     * layout.
     */
    override fun provideBeyondBoundsLayout(): LazyListBeyondBoundsModifier = this

    /**
     * Returns true if the list has more items in the desired direction.
     */
    private fun hasItemsBeyondBounds(
        interval: LazyListBeyondBoundsInfo.Interval,
        direction: BeyondBoundsLayout.LayoutDirection,
    ): Boolean {
        // Check for items beyond the orientation of the lazy list
        if (direction == BeyondBoundsLayout.LayoutDirection.Above ||
            direction == BeyondBoundsLayout.LayoutDirection.Below
        ) {
            // A vertical direction on a horizontal list, or a horizontal one on a vertical list,
            // reports no more items. Before and After work for either orientation, and any other
            // direction throws.
            if (orientation == Orientation.Horizontal) return false
        } else if (direction == BeyondBoundsLayout.LayoutDirection.Left ||
            direction == BeyondBoundsLayout.LayoutDirection.Right
        ) {
            if (orientation == Orientation.Vertical) return false
        } else if (direction != BeyondBoundsLayout.LayoutDirection.Before &&
            direction != BeyondBoundsLayout.LayoutDirection.After
        ) {
            error("Lazy list does not support beyond bounds layout for the specified direction")
        }

        return if (isForwardDirection(direction)) {
            // Example: with 10 items, a forward interval ending at 9 gives 9 < 9, false; a
            // backward interval starting at 0 also gives false.
            interval.end < itemProvider.itemCount - 1
        } else {
            interval.start > 0
        }
    }

    private fun isForwardDirection(direction: BeyondBoundsLayout.LayoutDirection): Boolean = when (direction) {
        BeyondBoundsLayout.LayoutDirection.Before -> false
        BeyondBoundsLayout.LayoutDirection.After -> true
        BeyondBoundsLayout.LayoutDirection.Above -> false
        BeyondBoundsLayout.LayoutDirection.Below -> true
        // Left is backward in LTR but forward in RTL, because item order follows the reading
        // direction; Right is the mirror case.
        BeyondBoundsLayout.LayoutDirection.Left -> {
            when (requireLayoutDirection()) {
                LayoutDirection.Ltr -> false
                LayoutDirection.Rtl -> true
            }
        }
        BeyondBoundsLayout.LayoutDirection.Right -> {
            when (requireLayoutDirection()) {
                LayoutDirection.Ltr -> true
                LayoutDirection.Rtl -> false
            }
        }
        else -> {
            error("Lazy list does not support beyond bounds layout for the specified direction")
        }
    }

    companion object {
        /**
         * Scope used for the early-return case; it always reports no more content.
         */
        val EmptyBeyondBoundsScope = object : BeyondBoundsLayout.BeyondBoundsScope {
            override val hasMoreContent: Boolean
                get() = false
        }
    }
}
