/*
 * One Function1 class serves four lambdas: arity picks the branch, and captured0 is cast to that
 * branch's captured value. Branch 0 draws content and then a gradient from the scroll state.
 * Branch 1 logs a login analytics event, branch 2 calls a captured function, and any other arity
 * continues setup on a terms presenter.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus

import kotlin.math.min
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

class DispatchingFunction12(
    val captured0: Any?,
    val arity: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.arity) {
            0 -> {
                val state = this.captured0 as ScrollState
                val scope = it as ContentDrawScope
                scope.drawContent()
                // Reads the float held in the low 32 bits of b() and subtracts the scroll maximum
                // from it.
                val top = Float.fromBits((scope.b() and 0xffffffffL).toInt()) - state.getMaxValueInt()
                val offset = state.offset as OffsetState
                val bottom = top + offset.current()
                // The glow height is the smaller of s1(70f) and the scroll distance left; for
                // example, a max of 500 and an offset of 480 leave 20.
                val glowHeight = min(scope.s1(70f), state.getMaxValueInt().toFloat() - offset.current())
                // At the end of the scroll, the remaining distance is 0 and nothing is drawn.
                if (glowHeight > 0.0f) {
                    val colors = listOf(Color(Color.g), Color(Color.b))
                    DrawScope.P1(scope, Brush.a.b(colors, bottom - glowHeight, bottom, 8), 0L, 0L, 0.0f, null, 62)
                }
            }
            1 -> {
                val presenter = this.captured0 as LoginPresenter
                val response = it as LoginResponse
                val iconSet = presenter.eventBus
                val event = AnalyticsEvent3(608, null)
                // The username is masked to its last four characters before it is logged, and a
                // null result is logged as an empty string.
                val masked = CardNumberMasker.maskAllButLastFour(response.status.username.toString())
                event.addProperty(masked ?: "", "Phone Number")
                event.addProperty(response.status.id, "ProfileId")
                iconSet.setStyle(event)
            }
            2 -> {
                // This is the only branch that returns the captured function's result; all the
                // others return Unit.
                return (this.captured0 as Function0<*>).invoke()
            }
            else -> {
                val presenter = this.captured0 as TermsPresenter
                val status = it as ProfileStatus
                presenter.onContinueSetup()
            }
        }

        return Unit
    }
}
