package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.util.fastForEach
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

/**
 * Measured state of a paged layout; size, row heights, draw callback and invalidation are
 * forwarded to measureResult.
 */
class ScrollMeasureResult(
    val items: List<MeasuredItem>,

    /**
     * Size of a single item along the main axis.
     */
    override val itemSize: Int,

    /**
     * Spacing between two neighbouring items along the main axis.
     */
    override val itemSpacing: Int,

    val mainAxisOffset: Int,

    /**
     * Gets the orientation of this layout.
     */
    override val orientation: Orientation,

    /**
     * Gets the viewport scroll start offset.
     */
    val viewportStartOffset: Int,

    /**
     * Gets the viewport scroll end offset.
     */
    val viewportEndOffset: Int,

    val beforeContentPadding: Int,

    /**
     * The first visible item.
     */
    val firstVisibleItem: MeasuredItem?,

    val lastVisibleItem: MeasuredItem?,

    /**
     * Scroll position expressed as a fraction of one item size plus spacing.
     */
    val offsetFraction: Float,

    /**
     * Scroll offset of the first visible item in pixels.
     */
    val scrollOffset: Int,

    /**
     * Checks if the list can still scroll forward.
     */
    val canScrollForward: Boolean,

    override val viewportState: ViewportState,

    val measureResult: MeasuredContent,

    val isLookingAhead: Boolean,

    val headerItems: List<MeasuredItem>,

    val footerItems: List<MeasuredItem>,

    val overscrollEffect: CoroutineScope,
    val density: PxDpSpConverter,

    val packedConstraints: Long
) : PagedLayoutInfo, MeasuredContent {

    /**
     * Builds a result with no visible items or scroll state: zero offsets, empty header and footer
     * lists, no forward scroll, no lookahead. Its copyWithScrollOffset always returns null.
     */
    constructor(
        items: List<MeasuredItem>,
        itemSize: Int,
        itemSpacing: Int,
        mainAxisOffset: Int,
        orientation: Orientation,
        viewportStartOffset: Int,
        viewportEndOffset: Int,
        beforeContentPadding: Int,
        viewportState: ViewportState,
        measureResult: MeasuredContent,
        overscrollEffect: CoroutineScope,
        density: PxDpSpConverter,
        packedConstraints: Long
    ) : this(
        items,
        itemSize,
        itemSpacing,
        mainAxisOffset,
        orientation,
        viewportStartOffset,
        viewportEndOffset,
        beforeContentPadding,
        null,
        null,
        0f,
        0,
        false,
        viewportState,
        measureResult,
        false,
        emptyList(),
        emptyList(),
        overscrollEffect,
        density,
        packedConstraints,
    )

    /**
     * Width in the upper 32 bits and height in the lower 32 bits.
     */
    override val viewportSize: Long
        get() = (measureResult.width.toLong() shl 32) or (measureResult.height.toLong() and 0xffffffffL)

    override val width: Int
        get() = measureResult.width

    override val leadOffset: Int
        get() = mainAxisOffset

    /**
     * The start offset negated, e.g. 24 gives -24.
     */
    override val trailOffset: Int
        get() = -viewportStartOffset

    override fun invalidateLayout() {
        measureResult.invalidateLayout()
    }

    /**
     * Always false; this layout is never reversed.
     */
    override val reverseLayout: Boolean
        get() = false

    override val height: Int
        get() = measureResult.height

    override val rowHeights: Map<IntCombiner, Int>
        get() = measureResult.rowHeights

    override val onDrawn: ((LayoutPlacementListener) -> Unit)?
        get() = measureResult.onDrawn

    override val visibleItemsInfo: List<MeasuredItem>
        get() = items

    /**
     * Returns a copy shifted by [delta] when that can be done without a new measure pass, otherwise null.
     */
    fun copyWithScrollOffset(delta: Int): ScrollMeasureResult? {
        val itemSizeWithSpacing = itemSize + itemSpacing
        // Lookahead results, empty results and results without a first visible item always need a
        // full measure pass.
        if (isLookingAhead || items.isEmpty() || firstVisibleItem == null) return null
        val newScrollOffset = scrollOffset - delta
        // The shift must keep the same first item. For example, itemSize 100, spacing 10, offset
        // 30 and delta 40 give -10, so the copy is refused.
        if (newScrollOffset < 0 || newScrollOffset >= itemSizeWithSpacing) return null
        // Avoids dividing by zero when size and spacing are both zero. Delta 55 with a step of 110
        // moves the fraction by 0.5.
        val change = if (itemSizeWithSpacing != 0) delta.toFloat() / itemSizeWithSpacing else 0f
        val newOffsetFraction = offsetFraction - change
        // A fraction reaching 0.5 in either direction is refused and left to a full measure pass.
        if (lastVisibleItem == null || newOffsetFraction >= 0.5f || newOffsetFraction <= -0.5f) return null
        val first = items.first()
        val last = items.last()
        // After the shift, the first and last items must still overlap the viewport edges by more
        // than delta in the scroll direction. Otherwise no copy is made.
        val withinBounds = if (delta < 0) {
            val minOffset = min(
                first.offset + itemSizeWithSpacing - viewportStartOffset,
                last.offset + itemSizeWithSpacing - viewportEndOffset
            )
            minOffset > -delta
        } else {
            val maxOffset = min(viewportStartOffset - first.offset, viewportEndOffset - last.offset)
            maxOffset > delta
        }
        if (!withinBounds) return null

        // shift all items by the delta
        items.fastForEach { it.applyScrollDelta(delta) }
        // Headers and footers move with the items, and the returned copy shares these same lists.
        headerItems.fastForEach { it.applyScrollDelta(delta) }
        footerItems.fastForEach { it.applyScrollDelta(delta) }

        // Stays true once set, and any positive delta also sets it.
        val canScrollForward = this.canScrollForward || delta > 0
        return ScrollMeasureResult(
            items,
            itemSize,
            itemSpacing,
            mainAxisOffset,
            orientation,
            viewportStartOffset,
            viewportEndOffset,
            beforeContentPadding,
            firstVisibleItem,
            lastVisibleItem,
            newOffsetFraction,
            newScrollOffset,
            canScrollForward,
            viewportState,
            measureResult,
            isLookingAhead,
            headerItems,
            footerItems,
            overscrollEffect,
            density,
            packedConstraints,
        )
    }
}
