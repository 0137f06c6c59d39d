/*
 * A hover icon modifier node that hands its pointer icon provider to a listener found through
 * ListenerHolder for LocalPointerIconService.
 */
package unnamed

import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.platform.LocalPointerIconService

class PointerHoverIconNode(icon: HoverIcon) : HoverIconModifierNode(icon, null) {

    override val iconName: String = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun setPointerIconProvider(pointerIconProvider: PointerIconProvider?) {
        // If no listener is found, the provider is dropped without error.
        ListenerHolder.current(this, LocalPointerIconService)?.setListener(pointerIconProvider)
    }
    override fun isTypeSupported(type: Int): Boolean =
        // every pointer type except 3 and 4 is handled by this node
        type != 3 && type != 4
}
