/*
 * Excludes the popup's whole area from system gestures, using one rect from the origin to its
 * width and height.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.window.PopupLayout
import kotlin.collections.mutableListOf

class PopupSystemGestureExclusion : PopupLayoutModifier() {
    override fun setGestureExclusionRects(
        layout: PopupLayout,
        width: Int,
        height: Int,
    ) {
        layout.setSystemGestureExclusionRects(mutableListOf(Rect(0, 0, width, height)))
    }
}
