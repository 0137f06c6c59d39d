/*
 * Wraps another popup position provider and reuses its last offset while window size, layout
 * direction and popup content size all match the previous call. A change in any of them, or no
 * cached offset yet, asks the delegate again; anchor bounds are not compared.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class CachingOffsetProvider(
    val delegate: AnchorPositionProvider,
) : PopupPositionProvider {
    var cachedSize: IntSize? = null
    var cachedLayoutDirection: LayoutDirection? = null
    var cachedLimit: IntSize? = null
    var cachedOffset: IntOffset? = null

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Invalidate the cached offset if any input changes
        val offset = if (cachedOffset == null ||
            cachedSize?.value != windowSize.value ||
            cachedLayoutDirection != layoutDirection ||
            cachedLimit?.value != popupContentSize.value) {
            delegate.calculatePosition(
                anchorBounds,
                windowSize,
                layoutDirection,
                popupContentSize
            ).also {
                // Storing the inputs together with the result ties the next call's check to this
                // offset.
                cachedSize = windowSize
                cachedLayoutDirection = layoutDirection
                cachedLimit = popupContentSize
                cachedOffset = it
            }
        } else cachedOffset!!
        return offset
    }
}
