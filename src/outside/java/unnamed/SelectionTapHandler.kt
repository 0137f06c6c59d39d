/*
 * Pointer callback that moves the selection end to each change's position.
 */
package unnamed

import androidx.compose.foundation.text.selection.c
import kotlin.jvm.internal.Ref

class TapHandler(
    private val onClick: SelectionGestureHandler,
    private val selection: c,
    private val consumed: Ref.BooleanRef
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        val currentPos = change.position
        val callOnClick = onClick.updateSelectionEnd(currentPos, selection)
        // When that update returns true, the change is consumed and the shared flag is set, so the
        // caller can see it.
        if (callOnClick) {
            change.consume()
            consumed.element = true
        }
    }
}
