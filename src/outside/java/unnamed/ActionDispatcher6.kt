/*
 * Runs one callback chosen by kind: 0 forwards an Animatable's current value to the controller's
 * change callback, 1 flips a Boolean state, and any other kind passes a TimeAdjustedState to a
 * charging listener as a route event.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState

class ActionDispatcher6(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A target or value of the wrong type for its kind throws ClassCastException.
        when (kind) {
            0 -> {
                val controller = target as AnimatedValueController
                val animatable = value as Animatable<*, *>
                (controller.onValueChange.value as (Any?) -> Unit).invoke(animatable.value)
                return Unit
            }
            1 -> {
                val state = target as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
            else -> {
                val listener: ChargingEventListener = target as DefaultChargingEventListener
                listener.onRouteEvent(value as TimeAdjustedState)
                return Unit
            }
        }
    }
}
