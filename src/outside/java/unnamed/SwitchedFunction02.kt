/*
 * Holds three zero-argument bodies chosen by selector, each casting captured to its own type.
 * Selector 0 feeds the progress result into FloatMath.interpolate and boxes the float. Selector 1
 * returns a Boolean built from the transition's state. Any other selector triggers
 * SnackbarHapticEffects for the activity and returns Unit.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.material3.internal.g
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity

class SwitchedFunction02(
    val captured: Any,
    val selector: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (selector) {
        0 -> {

            // If captured does not match the type that selector expects, the cast throws
            // ClassCastException.
            val progress = captured as g.b
            val value = FloatMath.interpolate(
                g.f,
                g.g_2,
                progress.invoke()
            )
            FloatBox(value)

        }
        1 -> {

            // The || operands are evaluated left to right and stop at the first true one, so the
            // later state casts run only when the earlier checks are false.
            val transition = captured as Transition<*>
            (transition.d as ObservableState).value != transition.a_5.a() ||
                    (transition.g as ObservableLongState).longValue() != Long.MIN_VALUE ||
                    (transition.h as ObservableState).value as Boolean
        }
        else -> {

            val activity = captured as VerificationCodeActivity
            VerificationCodeActivity.DEFAULT_INT
            SnackbarHapticEffects.trigger(activity)
            Unit
        }
    }
}
