/*
 * Calls onChanged whenever onAttach receives a value unequal to the previous one, starting from
 * null.
 */
package unnamed

import androidx.compose.ui.Modifier

class ValueObserverNode(var onChanged: (ActionResult3) -> Unit) : Modifier.Node(), OnAttachListener {
    var lastValue: ActionResult3? = null

    override fun onAttach(value: ActionResult3) {
        if (lastValue != value) {
            lastValue = value
            onChanged(value)
        }
    }
}
