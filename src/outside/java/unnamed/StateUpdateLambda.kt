/*
 * A one-argument callback that writes into state according to kind. Kind 0 casts the argument to
 * Boolean and stores the negation of RallyListItemSamples.isChecked(state). Any other kind stores
 * the argument cast to RallyBottomSheetEvent. Both return Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.spectator.components.RallyListItemSamples

class StateUpdateLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Boolean
                state.value = !RallyListItemSamples.isChecked(state)
                return Unit
            }
            else -> {
                val event = p1 as RallyBottomSheetEvent
                state.value = event
                return Unit
            }
        }
    }

}
