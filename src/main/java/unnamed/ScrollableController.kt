package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * Scrolling either by a raw delta through [dispatchRawDelta] or as an operation run by [scroll].
 */
public interface ScrollableController {

    /**
     * Scrolls by [pixels] right away.
     */
    public fun dispatchRawDelta(pixels: Float): Float

    /**
     * Runs [block] as a scroll operation with the given [scrollPriority].
     */
    public suspend fun scroll(scrollPriority: MutatePriority, block: Function2<*, *, *>)

    /**
     * Whether a scroll is in progress.
     */
    public val isScrollInProgress: Boolean

    /**
     * Whether forward scrolling is available; true unless overridden.
     */
    public val canScrollForward: Boolean
        get() = true

    /**
     * Whether backward scrolling is available; true unless overridden.
     */
    public val canScrollBackward: Boolean
        get() = true
}
