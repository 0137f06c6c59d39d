/*
 * Single-method interface that computes a popup offset from anchor bounds, window size, popup
 * width and layout direction.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

fun interface OffsetCalculator2 {
    fun calculateOffset(
        anchorBounds: PixelRect,
        windowSize: Long,
        popupWidth: Int,
        layoutDirection: LayoutDirection
    ): Int
}
