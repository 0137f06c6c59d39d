/*
 * Remembers a saveable DragState1 and attaches vertical scrolling, driven by that state, to a
 * modifier.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DragStateHelpers {
    const val ZERO_INDEX = 0

    const val ZERO_KEY = 0

    @JvmStatic
    fun rememberDragState(composer: Composer?): DragState1 {
        val inputs = arrayOf<Any>()
        // The initializer is created on the first run, when the slot holds Composer.Empty, and the
        // stored one is reused afterwards.
        val initialChanged = composer!!.changed(0)
        var initializer = composer.rememberedValue()
        if (initialChanged || initializer === Composer.Empty) {
            initializer = DragStateInitializer()
            composer.updateRememberedValue(initializer)
        }
        @Suppress("UNCHECKED_CAST")
        return unnamed.ComposeCalls.rememberSaveable(inputs, DragState1.Saver, initializer as () -> DragState1, composer, 0) as DragState1
    }

    @JvmStatic
    fun draggableModifier(modifier: Modifier, dragState: DragState1): Modifier {
        val orientation = Orientation.Vertical
        val interactionSource = dragState.interactionSource
        val edgeSize = ScrollDefaults.edgeSize
        return modifier
                .then(ScrollClip.clip(Modifier, ClipShapes.Rectangle))
                .then(ScrollableElement(null, null, interactionSource, null, dragState, orientation, true, true))
                .then(ScrollLayoutElement(dragState))
    }
}
