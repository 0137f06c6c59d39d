/*
 * Callback given a popup layout and its new x and y coordinates.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout

interface PopupPositionListener {
    fun updatePosition(popupLayout: PopupLayout, x: Int, y: Int)
}
