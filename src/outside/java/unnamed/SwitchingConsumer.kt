/*
 * Single-argument callback chosen by kind, always returning Unit. Kind 0 stores a string in a
 * captured state. Kind 1 sends a start-time event built from the long argument to a timer's
 * events. Any other kind calls k with true on a view model's text-field state.
 */
package unnamed

import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationViewModel
import androidx.compose.runtime.MutableState

class SwitchingConsumer(obj: Any?, i: Int) : Function1<Any?, Any?> {
    @JvmField
    val kind: Int = i

    @JvmField
    val captured: Any? = obj

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (captured as MutableState<String>).value = p1 as String
                return Unit
            }
            1 -> {
                (captured as TimerController).events.send(TimeSource.StartTime(p1 as Long))
                return Unit
            }
            else -> {
                (captured as VerificationViewModel).textFieldEnabledState.k(true)
                return Unit
            }
        }
    }
}
