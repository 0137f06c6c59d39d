package unnamed

import androidx.compose.foundation.gestures.Orientation
import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule()
object GestureModifierModule {

    /**
     * Wraps the state, controller and orientation in a single scrollable modifier element.
     */
    fun createDraggableModifier(
        state: ItemCountProvider,
        controller: IntervalSet,
        orientation: Orientation,
    ): androidx.compose.ui.Modifier {
        return ScrollableElement2(state, controller, orientation)
    }
}
