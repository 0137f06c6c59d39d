/*
 * Forwards every focus event to the handler's callback, which must be set beforehand.
 */
package unnamed

class FocusEventNode : androidx.compose.ui.d.c(), FocusEventReceiver {
    lateinit var handler: FocusEventElement.FocusCallbackAdapter

    override fun onFocusEvent(focusState: androidx.compose.ui.focus.c) {
        handler.callback.invoke(focusState)
    }
}
