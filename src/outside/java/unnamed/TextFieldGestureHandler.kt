package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.c
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Runs the selection gesture detection for the text field's selection manager. */
class TextFieldGestureHandler(
    val selectionManager: TextFieldSelectionManager,
) : PointerInputEventHandler {
    /**
     * selectionManager.B and selectionManager.A are read once, when invoke starts, and passed to
     * pointerScope.c for as long as that suspend call runs.
     */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        pointerScope.c(
            selectionManager.B,
            selectionManager.A
        )
    }
}
