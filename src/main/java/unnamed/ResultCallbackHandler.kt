/*
 * Adapts one-argument callbacks by mode. Modes 0 and 1 cast the value and then run a stored
 * action, ignoring the value. Any other mode writes an ActionType into a state.
 */
package unnamed

import androidx.activity.result.ActivityResult
import net.quarotro.rally.components.ActionType
import androidx.compose.runtime.MutableState

class ResultCallbackHandler(private val target: Any, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val checked = (value as ActivityResult)
                ((target as (() -> Unit)).let { it.invoke() })
            }
            1 -> {
                val checked = (value as Throwable?)
                ((target as (() -> Unit)).let { it.invoke() })
            }
            else -> {
                val receiver = (target as MutableState<ActionType>)
                val it = (value as ActionType?)
                // A null value falls back to ActionType.DEFAULT.
                receiver.value = it ?: ActionType.DEFAULT
            }
        }
    }
}
