/*
 * Runs whenever the text field's coordinates are reported. It records the coordinates on the field
 * state and, if the field is enabled, recomputes which selection handles are visible. When the
 * field has focus and an input session, it then sends the new layout to that session's listener.
 * While the field is disabled, only the coordinates are recorded. The layout update needs a layout
 * result, attached start coordinates and end coordinates; if any is missing it is skipped without
 * error.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.f

class TextSelectionHandleUpdater(
    val textFieldState: TextFieldStateHolder,
    val enabled: Boolean,
    val enableSelection: UnsetLongSource,
    val selectionManager: TextFieldSelectionManager,
    val state: NavigationState,
    val imeOptions: IntMapper,
    ) : (AttachedCoordinates) -> Unit {

    override fun invoke(textFieldCoordinates: AttachedCoordinates) {
        textFieldState.attachedNode = textFieldCoordinates
        // These also become the start coordinates read below, so the attachment check there tests
        // the coordinates just received.
        textFieldState.textLayoutResult?.startCoordinates = textFieldCoordinates
        if (enabled) {
            // In the Cursor state only the cursor handle is rechecked. Any other state besides
            // Selection changes no visibility.
            if (textFieldState.handleState != HandleState.Selection) {
                if (textFieldState.handleState == HandleState.Cursor) {
                    textFieldState.cursorHandleVisible =
                        isHandleInVisibleBounds(selectionManager, true)
                }
            } else {
                if (textFieldState.showToolbar && enableSelection.isEnabled()) {
                    selectionManager.u()
                }else{
                    selectionManager.r()
                }
                textFieldState.startHandleVisible =
                    isHandleInVisibleBounds(selectionManager, true)
                textFieldState.endHandleVisible =
                    isHandleInVisibleBounds(selectionManager, false)
                // In the Selection state the cursor handle also shows when the selection is
                // collapsed, meaning its start equals its end.
                textFieldState.cursorHandleVisible = state.selection.collapsed
            }
            CoreTextFieldKt.f(textFieldState, state, imeOptions)
            // A missing layout result ends the call here, after the handle updates above have
            // already run.
            val result = textFieldState.textLayoutResult ?: return
            val session = textFieldState.inputSession
            if (session != null && textFieldState.hasFocus) {
                val startLayoutCoordinates = result.startCoordinates
                if (startLayoutCoordinates != null && startLayoutCoordinates.isAttached) {
                    val endLayoutCoordinates = result.endCoordinates
                    if (endLayoutCoordinates != null) {

                        val s = result.screenState
                        val nts = TransformInvalidator(startLayoutCoordinates)
                        val tl = f.a(startLayoutCoordinates)
                        val tr = startLayoutCoordinates.boundsOf(endLayoutCoordinates, false)

                        // Only the session that is still the active one gets the layout update.
                        if (session.currentSession.sessionRef.get() == session) {
                            session.listener.updateTextLayout(state, imeOptions, s, nts, tl, tr)
                        }
                    }
                }
            }
        }
    }
}
