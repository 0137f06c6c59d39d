/*
 * A single callback whose behaviour depends on mode. Mode 0 writes a string into a MutableState,
 * and any other mode reads a toggle's checked value for a semantics receiver.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.b

class ValueChangeHandler3(val target: Any, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // Both casts are unchecked, so the target and value must match the mode, or a
                // ClassCastException is thrown.
                val state = target as MutableState<String>
                state.value = value as String
                Unit
            }
            else -> {
                val receiver = target as SemanticsPropertyReceiver
                val checked = (value as ToggleInfo).checked()
                // A null checked value leaves the receiver untouched and returns false. Otherwise
                // the toggle state goes to b.s and the call returns true.
                if (checked != null) {
                    b.s(receiver, toggleStateOf(checked))
                    true
                } else {
                    false
                }
            }
        }
    }
}
