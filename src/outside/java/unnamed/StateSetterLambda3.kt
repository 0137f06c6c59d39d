/*
 * Callback that branches on kind: 0 stores the value, as an ActionSlot, into the MutableState
 * target. Any other kind casts the value to ChangeEvent and invalidates the target handler's
 * activity.
 */
package unnamed

import net.quarotro.rally.components.ActionSlot
import androidx.compose.runtime.MutableState

class StateSetterLambda3(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val state = target as MutableState
                state.value = value as ActionSlot
            }
            else -> {
                val handler = target as SessionHandler
                value as ChangeEvent
                handler.activity.invalidate()
            }
        }
    }
}
