package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * A piece of GestureModifierModule.kt (the deep-link module that SplashActivity names stays there):
 * a copy of Compose foundation's scrollable-modifier factory over the LazyList internals copies.
 */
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
