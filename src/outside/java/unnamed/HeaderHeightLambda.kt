/*
 * Function object whose kind picks one of three callbacks bound to target. It can store
 * coordinates into a MutableState, push the height of an IntSize into an IntValueSource, or draw
 * step dots for session info that has a payment method. Every branch returns Unit.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableState

class HeaderHeightLambda(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        when (kind) {
            // The cast allows null, so null coordinates are written into the state as they are.
            0 -> {
                (target as MutableState<AttachedCoordinates?>).value = p0 as AttachedCoordinates?
                return Unit
            }
            1 -> {
                // takes the low 32 bits of the packed value
                (target as IntValueSource).applyIntValue(
                    (p0 as IntSize).height
                )
                return Unit
            }
            else -> {
                val info = target as ParkingSessionInfo4
                val scope = p0 as KnobScope
                val paymentMethod = info.paymentMethod
                // Without a payment method nothing is drawn.
                if (paymentMethod != null) {
                    drawStepDots(scope, paymentMethod)
                    return Unit
                }
                return Unit
            }
        }
    }
}
