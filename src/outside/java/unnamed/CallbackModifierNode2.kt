/*
 * Forwards each onEvent value to callback, which must be assigned before the first event or the
 * lateinit read throws.
 */
package unnamed

class CallbackModifierNode2 : androidx.compose.ui.d.c(), LifecycleListener2 {
    lateinit var callback: (Refreshable3) -> Unit

    override fun onEvent(lz: lz9) {
        callback.invoke(lz)
    }
}
