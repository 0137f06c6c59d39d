/*
 * Moves a text field's cursor from drag gestures by updating a TextFieldSelectionManager. onStart
 * stores a starting point in p and resets the drag total. onDrag adds each delta and moves a
 * collapsed selection to the text offset under the pointer. onUp and onStop make the same two
 * release calls, while onDown and onCancel do nothing. onStart must run before onDrag, because
 * onDrag measures from the values onStart stores.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class SelectionDragListener(val selectionManager: TextFieldSelectionManager) : CancelListener {
    override fun onDown() {
    }

    override fun onStart(
        position: Long,
        adjustment: androidx.compose.foundation.text.selection.c
    ) {
        val textFieldSelectionState = selectionManager
        val startPosition = SelectionHandleDefaults.decrementY(textFieldSelectionState.o(true))
        // Without a layout, the method returns early and leaves p, r_2 and the handle state as an
        // earlier gesture left them.
        val textLayoutResult: TextLayoutProxy = textFieldSelectionState.d_3?.layoutProxy() ?: return
        textFieldSelectionState.p = textLayoutResult.translateToInner(startPosition)
        textFieldSelectionState.t.value = Offset(textFieldSelectionState.p)
        // onDrag adds every delta to r_2, so resetting it here makes each gesture measure from p.
        textFieldSelectionState.r_2 = 0L
        textFieldSelectionState.s.value = Handle.Cursor
        textFieldSelectionState.w(false)
    }

    override fun onDrag(position: Long) {
        val textFieldSelectionState = selectionManager
        // The delta is added even when no layout is present, so later moves still include it.
        textFieldSelectionState.r_2 = Offset.plus(textFieldSelectionState.r_2, position)
        val layoutResult = textFieldSelectionState.d_3?.layoutProxy()
        if (layoutResult != null) {
            textFieldSelectionState.t.value = Offset(
                Offset.plus(
                    textFieldSelectionState.p,
                    textFieldSelectionState.r_2
                )
            )
            // Throws NullPointerException if l() returns null.
            val dragPosition = textFieldSelectionState.l()!!
            val newSelection = textFieldSelectionState.b.mapOffset(
                layoutResult.offsetForPosition(dragPosition.packedValue, true)
            )
            // Start and end are the same offset, so the result is a collapsed selection, which is
            // a plain cursor.
            val newTextFieldValueSelection = PackedIntRange.packed(newSelection, newSelection)
            // Nothing is sent while the offset stays the same, so small moves within one character
            // do not resend the value.
            if (!PackedRange.samePacked(newTextFieldValueSelection, textFieldSelectionState.q().selection)) {
                val fieldState = textFieldSelectionState.d_3
                if (fieldState == null || fieldState.handleState.value as Boolean) {
                    textFieldSelectionState.l?.perform(9)
                }

                // The new value keeps the current text and only changes the selection. x is then
                // set to the same range.
                textFieldSelectionState.c_4.invoke(
                    TextFieldSelectionManager.g(
                        textFieldSelectionState.q().text,
                        newTextFieldValueSelection
                    )
                )
                textFieldSelectionState.x = PackedRange(newTextFieldValueSelection)
            }
        }
    }

    override fun onUp() {
        // onStop repeats these two calls, so a release and a stop leave the manager in the same
        // state.
        val textFieldSelectionState = selectionManager
        TextFieldSelectionManager.d(textFieldSelectionState, null)
        TextFieldSelectionManager.c(textFieldSelectionState, null)
    }

    override fun onStop() {
        val textFieldSelectionState = selectionManager
        TextFieldSelectionManager.d(textFieldSelectionState, null)
        TextFieldSelectionManager.c(textFieldSelectionState, null)
    }

    override fun onCancel() {
    }
}
