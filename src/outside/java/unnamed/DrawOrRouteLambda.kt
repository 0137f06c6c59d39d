/*
 * Dispatches three callbacks by caseIndex: case 0 draws a line whose color is the captured
 * animatable's d() result cast to Color, case 1 stores the captured string under the navigation
 * source key, and any other case runs the captured action while ignoring the event.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color

class DrawOrRouteLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val animatable = captured as Animatable<*, *>
                val drawScope = o as DrawHelper
                DrawHelper.drawLineDefaults(drawScope, (animatable.d() as Color).value, 0L, 0L, 0.0f, null, 0, 126)
                return Unit
            }
            1 -> {
                val value = captured as String
                val builder = o as RouteBuilder
                builder.putArgument(NavigationSourceSavedState.navigationSourceKey, value)
                return Unit
            }
            else -> {
                val action = captured as Function0<*>
                val event = o as TriggerEvent
                action.invoke()
                return Unit
            }
        }
    }
}
