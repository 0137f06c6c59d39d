/*
 * Puts the change's text into the host's editor with touch mode and cursor shown, then always
 * returns true.
 */
package unnamed

class ChangeHandler(val host: TextFieldSemantics) : (BooleanStateHolder) -> Boolean {

    override fun invoke(change: BooleanStateHolder): Boolean {
        host.textEditor.isInTouchMode = true
        host.textEditor.showCursorState = true
        host.updateText(host.textEditor, change.text as String, host.isDragging, host.isFocused)
        return true
    }
}
