/*
 * Callback that writes each ActionSlot it receives into the given Compose MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.ActionSlot

class SlotSetter(val state: MutableState<ActionSlot>) : (ActionSlot) -> Unit {

    override fun invoke(it: ActionSlot) {
        state.value = it
    }
}
