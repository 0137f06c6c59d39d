/*
 * Appends a SuspendingPointerInputElement keyed on key after the given modifier, and keeps one
 * shared PointerInputEvent with no changes.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

object PointerInputModifiers {

    /**
     * then places the new element after modifier, so existing modifiers stay in front.
     */
    fun suspendPointerInput(
        modifier: Modifier,
        key: Any?,
        pointerInputHandler: PointerInputEventHandler
    ): Modifier = modifier then (
        SuspendingPointerInputElement(key, pointerInputHandler = pointerInputHandler)
        )

    val EmptyEvent: PointerInputEvent = PointerInputEvent(emptyList(), null)
}
