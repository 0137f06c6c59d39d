/*
 * Contract that computes a popup's offset from the anchor bounds, window size, layout direction
 * and content size.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface PopupPositionProvider {
    fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset
}
