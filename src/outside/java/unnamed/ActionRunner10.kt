/*
 * Packs three no-argument actions into one Function0, chosen by lambdaIndex, and casts
 * lambdaTarget to whatever each case needs.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class ActionRunner10(val lambdaTarget: Any, val lambdaIndex: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Index 0 runs the stored function, 1 sets the bottom sheet state to VISIBLE, and any
        // other index cancels the holder's task, throwing if task is null. Every case returns
        // Unit.
        return when (lambdaIndex) {
            0 -> {
                (lambdaTarget as () -> Any?)()
                Unit
            }
            1 -> {
                (lambdaTarget as MutableState<RallyBottomSheetEvent>).value = RallyBottomSheetEvent.VISIBLE
                Unit
            }
            else -> {
                (lambdaTarget as CancelableTaskHolder).task!!.cancel()
                Unit
            }
        }
    }
}
